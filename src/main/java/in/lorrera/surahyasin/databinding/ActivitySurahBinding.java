/*
 * Inflates or wraps the activity_surah layout and holds typed references to its ConstraintLayout
 * root and seven child views, so callers need no repeated findViewById lookups. Both inflate
 * overloads end in bind. bind resolves every child by id and either returns a fully populated
 * instance or throws, so there is no partly bound state. The references are final and set once in
 * the private constructor, so a binding always reflects the view tree it was built from, and
 * inflating again creates new views and a new binding.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class ActivitySurahBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type matches the cast in bind, so a layout
   * whose root is not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeLanguage;

  @NonNull
  public final ImageView downloadBtnImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView playMusicImg;

  @NonNull
  public final ImageView resetRV;

  @NonNull
  public final ImageView stopMusic;

  @NonNull
  public final RecyclerView surahRvvv;

  private ActivitySurahBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeLanguage, @NonNull ImageView downloadBtnImg,
      @NonNull LinearLayout linearLayout, @NonNull ImageView playMusicImg,
      @NonNull ImageView resetRV, @NonNull ImageView stopMusic, @NonNull RecyclerView surahRvvv) {
    this.rootView = rootView;
    this.changeLanguage = changeLanguage;
    this.downloadBtnImg = downloadBtnImg;
    this.linearLayout = linearLayout;
    this.playMusicImg = playMusicImg;
    this.resetRV = resetRV;
    this.stopMusic = stopMusic;
    this.surahRvvv = surahRvvv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached: with no parent given, the root takes no layout params from a
   * parent and nothing is attached.
   */
  @NonNull
  public static ActivitySurahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params here and attaching is done explicitly below; if attachToParent is
    // true but parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_surah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurahBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in the order below; if both stopMusic and surahRvvv are absent, the error
    // names stopMusic because that check runs first and the later lookup never happens.
    missingId: {
      id = R.id.changeLanguage;
      ImageView changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.downloadBtnImg;
      ImageView downloadBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnImg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.playMusicImg;
      ImageView playMusicImg = ViewBindings.findChildViewById(rootView, id);
      if (playMusicImg == null) {
        break missingId;
      }

      id = R.id.resetRV;
      ImageView resetRV = ViewBindings.findChildViewById(rootView, id);
      if (resetRV == null) {
        break missingId;
      }

      id = R.id.stopMusic;
      ImageView stopMusic = ViewBindings.findChildViewById(rootView, id);
      if (stopMusic == null) {
        break missingId;
      }

      id = R.id.surahRvvv;
      RecyclerView surahRvvv = ViewBindings.findChildViewById(rootView, id);
      if (surahRvvv == null) {
        break missingId;
      }

      return new ActivitySurahBinding((ConstraintLayout) rootView, changeLanguage, downloadBtnImg,
          linearLayout, playMusicImg, resetRV, stopMusic, surahRvvv);
    }
    // The integer id is turned into its full resource name, in the package:id/entry form, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
