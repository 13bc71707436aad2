/*
 * Gives typed access to the ten views of the activity_dua_details layout: text views, image views
 * and a LinearLayout under a ConstraintLayout root. The inflate overloads create the tree and pass
 * its root to bind. bind finds each view by ID in field order and throws on the first one absent,
 * so a returned binding always holds every view.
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

public final class ActivityDuaDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicDuaTxt;

  @NonNull
  public final TextView englishDuaTxt;

  /**
   * Layout IDs with the same name share one R.id value across layouts, so linearLayout,
   * playMusicImg and stopMusic here reuse the IDs found in other layouts. The lookups stay
   * separate only because each one is limited to this binding's root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView playMusicImg;

  @NonNull
  public final ImageView shareDua;

  @NonNull
  public final ImageView stopMusic;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView urduDuaTxt;

  /**
   * Private; only bind calls it, and only once every view has passed its null check.
   */
  private ActivityDuaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arabicDuaTxt, @NonNull TextView englishDuaTxt,
      @NonNull LinearLayout linearLayout, @NonNull ImageView playMusicImg,
      @NonNull ImageView shareDua, @NonNull ImageView stopMusic, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull TextView urduDuaTxt) {
    this.rootView = rootView;
    this.arabicDuaTxt = arabicDuaTxt;
    this.englishDuaTxt = englishDuaTxt;
    this.linearLayout = linearLayout;
    this.playMusicImg = playMusicImg;
    this.shareDua = shareDua;
    this.stopMusic = stopMusic;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.urduDuaTxt = urduDuaTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, inflate returns the layout's root, which is what bind
    // needs, and a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_dua_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaDetailsBinding bind(@NonNull View rootView) {
    // Remembers the first missing view ID for the error thrown below.
    int id;
    // Each of the ten checks sets id and breaks out on failure, and success ends in the return.
    // That keeps id definitely assigned for the lines after the block.
    missingId: {
      // The first view that fails its check decides the message. For example, if arabicDuaTxt is
      // present but englishDuaTxt and urduDuaTxt are not, englishDuaTxt is the only ID reported.
      TextView arabicDuaTxt = ViewBindings.findChildViewById(rootView, R.id.arabicDuaTxt);
      if (arabicDuaTxt == null) {
        id = R.id.arabicDuaTxt;
        break missingId;
      }
      TextView englishDuaTxt = ViewBindings.findChildViewById(rootView, R.id.englishDuaTxt);
      if (englishDuaTxt == null) {
        id = R.id.englishDuaTxt;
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
      ImageView shareDua = ViewBindings.findChildViewById(rootView, R.id.shareDua);
      if (shareDua == null) {
        id = R.id.shareDua;
        break missingId;
      }
      ImageView stopMusic = ViewBindings.findChildViewById(rootView, R.id.stopMusic);
      if (stopMusic == null) {
        id = R.id.stopMusic;
        break missingId;
      }
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }
      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        id = R.id.textView4;
        break missingId;
      }
      TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.textView6);
      if (textView6 == null) {
        id = R.id.textView6;
        break missingId;
      }
      TextView urduDuaTxt = ViewBindings.findChildViewById(rootView, R.id.urduDuaTxt);
      if (urduDuaTxt == null) {
        id = R.id.urduDuaTxt;
        break missingId;
      }
      // The root has to be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ActivityDuaDetailsBinding((ConstraintLayout) rootView, arabicDuaTxt,
          englishDuaTxt, linearLayout, playMusicImg, shareDua, stopMusic, textView2, textView4,
          textView6, urduDuaTxt);
    }
    // Converts the numeric ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
