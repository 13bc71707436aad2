/*
 * Binds the activity_surah_yaseen layout to typed references: a ConstraintLayout root, five
 * ImageViews, a LinearLayout and a RecyclerView under the id surahRv. It carries the same view set
 * and lookup order as ActivitySurahBinding, but it inflates a different layout and finds its list
 * under a different id and field name. Code that reads the list through one binding therefore
 * won't compile against the other. Both inflate overloads end in bind, which returns a complete
 * instance or throws naming the first missing id.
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

public final class ActivitySurahYaseenBinding implements ViewBinding {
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

  /**
   * Looked up by R.id.surahRv; the view under that id must be a RecyclerView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView surahRv;

  private ActivitySurahYaseenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeLanguage, @NonNull ImageView downloadBtnImg,
      @NonNull LinearLayout linearLayout, @NonNull ImageView playMusicImg,
      @NonNull ImageView resetRV, @NonNull ImageView stopMusic, @NonNull RecyclerView surahRv) {
    this.rootView = rootView;
    this.changeLanguage = changeLanguage;
    this.downloadBtnImg = downloadBtnImg;
    this.linearLayout = linearLayout;
    this.playMusicImg = playMusicImg;
    this.resetRV = resetRV;
    this.stopMusic = stopMusic;
    this.surahRv = surahRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurahYaseenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurahYaseenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached with addView only after
    // inflation, and a true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_surah_yaseen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurahYaseenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, a layout lacking only resetRV passes the first four checks and exits at the
    // fifth, so id holds R.id.resetRV when the exception is built.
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

      id = R.id.surahRv;
      RecyclerView surahRv = ViewBindings.findChildViewById(rootView, id);
      if (surahRv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the inflated or supplied
      // root is a ConstraintLayout.
      return new ActivitySurahYaseenBinding((ConstraintLayout) rootView, changeLanguage,
          downloadBtnImg, linearLayout, playMusicImg, resetRV, stopMusic, surahRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
