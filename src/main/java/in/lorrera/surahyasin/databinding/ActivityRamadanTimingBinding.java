/*
 * Holds references to the Ramadan-timing layout under a ConstraintLayout root, including a
 * RecyclerView, a ProgressBar, two CardViews, an ImageView and several TextViews. Inflation and
 * binding are split: inflate only creates the tree and optionally attaches it, while bind does
 * every lookup and is the only caller of the private constructor. Because bind throws before
 * construction if any child is missing, holders of an instance can use every public field without
 * null checks.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class ActivityRamadanTimingBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final TextView hijriDateTxt;

  @NonNull
  public final TextView iftarTxt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView modernDateTxt;

  @NonNull
  public final ProgressBar progressBarRamadan;

  @NonNull
  public final RecyclerView ramadanRv;

  @NonNull
  public final TextView sherTxt;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView8;

  /**
   * Private so that bind's checks cannot be bypassed; it only stores the references bind has
   * already found.
   */
  private ActivityRamadanTimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView4, @NonNull CardView cardView5, @NonNull TextView hijriDateTxt,
      @NonNull TextView iftarTxt, @NonNull ImageView imageView, @NonNull TextView modernDateTxt,
      @NonNull ProgressBar progressBarRamadan, @NonNull RecyclerView ramadanRv,
      @NonNull TextView sherTxt, @NonNull TextView textView10, @NonNull TextView textView3,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.hijriDateTxt = hijriDateTxt;
    this.iftarTxt = iftarTxt;
    this.imageView = imageView;
    this.modernDateTxt = modernDateTxt;
    this.progressBarRamadan = progressBarRamadan;
    this.ramadanRv = ramadanRv;
    this.sherTxt = sherTxt;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRamadanTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRamadanTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what gets bound. When attachToParent is true,
    // the root is added to parent on the next line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ramadan_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRamadanTimingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id and then searches, so a failing check leaves id on that view. If the
      // first six lookups succeed and progressBarRamadan is missing, id is R.id.progressBarRamadan
      // when the block is left, and ramadanRv through textView8 are not searched.
      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.hijriDateTxt;
      TextView hijriDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (hijriDateTxt == null) {
        break missingId;
      }

      id = R.id.iftarTxt;
      TextView iftarTxt = ViewBindings.findChildViewById(rootView, id);
      if (iftarTxt == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.modernDateTxt;
      TextView modernDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (modernDateTxt == null) {
        break missingId;
      }

      id = R.id.progressBarRamadan;
      ProgressBar progressBarRamadan = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRamadan == null) {
        break missingId;
      }

      id = R.id.ramadanRv;
      RecyclerView ramadanRv = ViewBindings.findChildViewById(rootView, id);
      if (ramadanRv == null) {
        break missingId;
      }

      id = R.id.sherTxt;
      TextView sherTxt = ViewBindings.findChildViewById(rootView, id);
      if (sherTxt == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast.
      return new ActivityRamadanTimingBinding((ConstraintLayout) rootView, cardView4, cardView5,
          hijriDateTxt, iftarTxt, imageView, modernDateTxt, progressBarRamadan, ramadanRv, sherTxt,
          textView10, textView3, textView8);
    }
    // Reached only by break. The local shares the label's name without conflict, and
    // getResourceName turns id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
