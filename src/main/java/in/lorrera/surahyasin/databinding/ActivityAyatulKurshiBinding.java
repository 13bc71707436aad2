/*
 * Gives typed access to the seven views of the activity_ayatul_kurshi layout, a mix of ImageViews,
 * a LinearLayout and a RecyclerView under a ConstraintLayout root. The inflate overloads build the
 * view tree and hand its root to bind. bind looks every view up by ID and fails on the first one
 * absent, so a binding object exists only when all seven were found.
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

public final class ActivityAyatulKurshiBinding implements ViewBinding {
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
  public final RecyclerView surahRv;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityAyatulKurshiBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAyatulKurshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAyatulKurshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout's root; attaching, if
    // asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_ayatul_kurshi, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAyatulKurshiBinding bind(@NonNull View rootView) {
    // Remembers the first missing view ID for the error thrown below.
    int id;
    // Each lookup either falls through to the next or stores its ID and breaks out, and the only
    // other exit is the return. By Java's definite-assignment rules, id is therefore always set
    // once control reaches the lines after this block.
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if both
      // changeLanguage and surahRv are absent, the error names changeLanguage only.
      ImageView changeLanguage = ViewBindings.findChildViewById(rootView, R.id.changeLanguage);
      if (changeLanguage == null) {
        id = R.id.changeLanguage;
        break missingId;
      }
      ImageView downloadBtnImg = ViewBindings.findChildViewById(rootView, R.id.downloadBtnImg);
      if (downloadBtnImg == null) {
        id = R.id.downloadBtnImg;
        break missingId;
      }
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }
      ImageView playMusicImg = ViewBindings.findChildViewById(rootView, R.id.playMusicImg);
      if (playMusicImg == null) {
        id = R.id.playMusicImg;
        break missingId;
      }
      ImageView resetRV = ViewBindings.findChildViewById(rootView, R.id.resetRV);
      if (resetRV == null) {
        id = R.id.resetRV;
        break missingId;
      }
      ImageView stopMusic = ViewBindings.findChildViewById(rootView, R.id.stopMusic);
      if (stopMusic == null) {
        id = R.id.stopMusic;
        break missingId;
      }
      RecyclerView surahRv = ViewBindings.findChildViewById(rootView, R.id.surahRv);
      if (surahRv == null) {
        id = R.id.surahRv;
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAyatulKurshiBinding((ConstraintLayout) rootView, changeLanguage,
          downloadBtnImg, linearLayout, playMusicImg, resetRV, stopMusic, surahRv);
    }
    // getResourceName turns the numeric ID back into the package:type/entry form, so the message
    // names the view, e.g. the entry surahRv of type id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
