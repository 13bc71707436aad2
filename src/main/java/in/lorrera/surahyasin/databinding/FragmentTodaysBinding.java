/*
 * Wraps the views of the fragment_todays layout in one object, so callers reach sixteen views
 * below the root through typed final fields instead of looking each one up by id. Both inflate
 * overloads build the view tree and pass it to bind. Calling bind directly on an already inflated
 * view takes the same path. bind resolves every id, checks each result and only then constructs
 * the object. After that the instance holds fixed references and does no further lookups, so it
 * stays tied to the one tree it was bound to.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.lorrera.surahyasin.R;

public final class FragmentTodaysBinding implements ViewBinding {
  /**
   * The view given to bind, stored after its cast to ConstraintLayout; getRoot hands back this
   * same object as the view to place on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewToday;

  @NonNull
  public final AdView adViewToday2;

  @NonNull
  public final CardView hadiathCard;

  @NonNull
  public final TextView hadithToday;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarToday;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final TextView showAllTxt;

  @NonNull
  public final LinearLayout surahKhaifCard;

  @NonNull
  public final LinearLayout surahMulkCard;

  @NonNull
  public final LinearLayout surahRahmanCard;

  @NonNull
  public final LinearLayout surahWaqiahCard;

  @NonNull
  public final LinearLayout surahYaseenCard;

  @NonNull
  public final TextView textView8;

  /**
   * Private so instances come only from bind, which has already ensured that no argument is null;
   * the constructor itself checks nothing.
   */
  private FragmentTodaysBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewToday,
      @NonNull AdView adViewToday2, @NonNull CardView hadiathCard, @NonNull TextView hadithToday,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBarToday,
      @NonNull TextView shareTxt, @NonNull TextView showAllTxt,
      @NonNull LinearLayout surahKhaifCard, @NonNull LinearLayout surahMulkCard,
      @NonNull LinearLayout surahRahmanCard, @NonNull LinearLayout surahWaqiahCard,
      @NonNull LinearLayout surahYaseenCard, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.adViewToday = adViewToday;
    this.adViewToday2 = adViewToday2;
    this.hadiathCard = hadiathCard;
    this.hadithToday = hadithToday;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.nestedScrollView = nestedScrollView;
    this.progressBarToday = progressBarToday;
    this.shareTxt = shareTxt;
    this.showAllTxt = showAllTxt;
    this.surahKhaifCard = surahKhaifCard;
    this.surahMulkCard = surahMulkCard;
    this.surahRahmanCard = surahRahmanCard;
    this.surahWaqiahCard = surahWaqiahCard;
    this.surahYaseenCard = surahYaseenCard;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching; with no parent, the root element's layout parameters
   * have no container to be resolved against.
   */
  @NonNull
  public static FragmentTodaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentTodaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout parameters and the
    // inflater returns the layout's own root rather than parent; bind needs that root for its
    // cast.
    View root = inflater.inflate(R.layout.fragment_todays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing a required id throws only after the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found under rootView, and
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentTodaysBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in field order, and a null result breaks out at once, skipping the rest. For
    // example, if the first four views are found but imageView is not, id equals R.id.imageView
    // when control reaches the exception.
    missingId: {
      id = R.id.adViewToday;
      AdView adViewToday = ViewBindings.findChildViewById(rootView, id);
      if (adViewToday == null) {
        break missingId;
      }

      id = R.id.adViewToday2;
      AdView adViewToday2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewToday2 == null) {
        break missingId;
      }

      id = R.id.hadiathCard;
      CardView hadiathCard = ViewBindings.findChildViewById(rootView, id);
      if (hadiathCard == null) {
        break missingId;
      }

      id = R.id.hadithToday;
      TextView hadithToday = ViewBindings.findChildViewById(rootView, id);
      if (hadithToday == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarToday;
      ProgressBar progressBarToday = ViewBindings.findChildViewById(rootView, id);
      if (progressBarToday == null) {
        break missingId;
      }

      id = R.id.shareTxt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.showAllTxt;
      TextView showAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (showAllTxt == null) {
        break missingId;
      }

      id = R.id.surahKhaifCard;
      LinearLayout surahKhaifCard = ViewBindings.findChildViewById(rootView, id);
      if (surahKhaifCard == null) {
        break missingId;
      }

      id = R.id.surahMulkCard;
      LinearLayout surahMulkCard = ViewBindings.findChildViewById(rootView, id);
      if (surahMulkCard == null) {
        break missingId;
      }

      id = R.id.surahRahmanCard;
      LinearLayout surahRahmanCard = ViewBindings.findChildViewById(rootView, id);
      if (surahRahmanCard == null) {
        break missingId;
      }

      id = R.id.surahWaqiahCard;
      LinearLayout surahWaqiahCard = ViewBindings.findChildViewById(rootView, id);
      if (surahWaqiahCard == null) {
        break missingId;
      }

      id = R.id.surahYaseenCard;
      LinearLayout surahYaseenCard = ViewBindings.findChildViewById(rootView, id);
      if (surahYaseenCard == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FragmentTodaysBinding((ConstraintLayout) rootView, adViewToday, adViewToday2,
          hadiathCard, hadithToday, imageView, imageView2, nestedScrollView, progressBarToday,
          shareTxt, showAllTxt, surahKhaifCard, surahMulkCard, surahRahmanCard, surahWaqiahCard,
          surahYaseenCard, textView8);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
