/*
 * Wraps the name-details layout, whose root is a LinearLayout, and exposes its text views, image
 * views, an inner LinearLayout and a ConstraintLayout as final fields. The two inflate overloads
 * funnel into bind, which resolves each child by ID in a fixed order and throws on the first one
 * that is absent. As a result, a returned instance always has every field set. Nothing is cached
 * or shared between instances.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class ActivityNameDetailsBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameInMeaning;

  @NonNull
  public final TextView nameInarabic;

  @NonNull
  public final TextView nameInenglish;

  @NonNull
  public final ImageView playMusicImg;

  @NonNull
  public final ImageView shareName;

  @NonNull
  public final ImageView stopMusic;

  @NonNull
  public final TextView tasbhiTxt;

  @NonNull
  public final ConstraintLayout tasbihLL;

  /**
   * Private so that instances come only from bind, after its null checks.
   */
  private ActivityNameDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearLayout, @NonNull TextView nameInMeaning,
      @NonNull TextView nameInarabic, @NonNull TextView nameInenglish,
      @NonNull ImageView playMusicImg, @NonNull ImageView shareName,
      @NonNull ImageView stopMusic, @NonNull TextView tasbhiTxt,
      @NonNull ConstraintLayout tasbihLL) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.nameInMeaning = nameInMeaning;
    this.nameInarabic = nameInarabic;
    this.nameInenglish = nameInenglish;
    this.playMusicImg = playMusicImg;
    this.shareName = shareName;
    this.stopMusic = stopMusic;
    this.tasbhiTxt = tasbhiTxt;
    this.tasbihLL = tasbihLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout
    // parameters while the return value stays the inflated root rather than the parent. Attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_name_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first null result stops the search. With imageView4
      // present but linearLayout absent, id holds R.id.linearLayout when control leaves the block,
      // and nameInMeaning onward are never searched.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nameInMeaning;
      TextView nameInMeaning = ViewBindings.findChildViewById(rootView, id);
      if (nameInMeaning == null) {
        break missingId;
      }

      id = R.id.nameInarabic;
      TextView nameInarabic = ViewBindings.findChildViewById(rootView, id);
      if (nameInarabic == null) {
        break missingId;
      }

      id = R.id.nameInenglish;
      TextView nameInenglish = ViewBindings.findChildViewById(rootView, id);
      if (nameInenglish == null) {
        break missingId;
      }

      id = R.id.playMusicImg;
      ImageView playMusicImg = ViewBindings.findChildViewById(rootView, id);
      if (playMusicImg == null) {
        break missingId;
      }

      id = R.id.shareName;
      ImageView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      id = R.id.stopMusic;
      ImageView stopMusic = ViewBindings.findChildViewById(rootView, id);
      if (stopMusic == null) {
        break missingId;
      }

      id = R.id.tasbhiTxt;
      TextView tasbhiTxt = ViewBindings.findChildViewById(rootView, id);
      if (tasbhiTxt == null) {
        break missingId;
      }

      id = R.id.tasbihLL;
      ConstraintLayout tasbihLL = ViewBindings.findChildViewById(rootView, id);
      if (tasbihLL == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityNameDetailsBinding((LinearLayout) rootView, imageView4, linearLayout,
          nameInMeaning, nameInarabic, nameInenglish, playMusicImg, shareName, stopMusic,
          tasbhiTxt, tasbihLL);
    }
    // Only reachable by break, with id set to the missing view. getResourceName converts that ID
    // to a package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
