/*
 * Binds the fragment_more layout: a ConstraintLayout root holding a Google Mobile Ads AdView and
 * five CardViews. The binding only holds references; it neither loads an ad nor attaches
 * listeners. inflate always defers to bind, which resolves the six ids in order. bind either
 * returns a binding with every field set or throws a NullPointerException naming the first missing
 * id.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.lorrera.surahyasin.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AdView, so the view with this id must be that class; a different widget under adViewMore
   * makes the generic lookup in bind throw ClassCastException.
   */
  @NonNull
  public final AdView adViewMore;

  @NonNull
  public final CardView ayatulCard;

  @NonNull
  public final CardView duaCard;

  @NonNull
  public final CardView nameOfAllah;

  @NonNull
  public final CardView qiblaDirection;

  @NonNull
  public final CardView ramadanTiming;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewMore,
      @NonNull CardView ayatulCard, @NonNull CardView duaCard, @NonNull CardView nameOfAllah,
      @NonNull CardView qiblaDirection, @NonNull CardView ramadanTiming) {
    this.rootView = rootView;
    this.adViewMore = adViewMore;
    this.ayatulCard = ayatulCard;
    this.duaCard = duaCard;
    this.nameOfAllah = nameOfAllah;
    this.qiblaDirection = qiblaDirection;
    this.ramadanTiming = ramadanTiming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a true attachToParent is honoured by addView below,
    // which throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // adViewMore is checked first, so a missing ad view is the one reported even if every card is
    // also missing.
    missingId: {
      id = R.id.adViewMore;
      AdView adViewMore = ViewBindings.findChildViewById(rootView, id);
      if (adViewMore == null) {
        break missingId;
      }

      id = R.id.ayatulCard;
      CardView ayatulCard = ViewBindings.findChildViewById(rootView, id);
      if (ayatulCard == null) {
        break missingId;
      }

      id = R.id.duaCard;
      CardView duaCard = ViewBindings.findChildViewById(rootView, id);
      if (duaCard == null) {
        break missingId;
      }

      id = R.id.nameOfAllah;
      CardView nameOfAllah = ViewBindings.findChildViewById(rootView, id);
      if (nameOfAllah == null) {
        break missingId;
      }

      id = R.id.qiblaDirection;
      CardView qiblaDirection = ViewBindings.findChildViewById(rootView, id);
      if (qiblaDirection == null) {
        break missingId;
      }

      id = R.id.ramadanTiming;
      CardView ramadanTiming = ViewBindings.findChildViewById(rootView, id);
      if (ramadanTiming == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the root cast requires a
      // ConstraintLayout.
      return new FragmentMoreBinding((ConstraintLayout) rootView, adViewMore, ayatulCard, duaCard,
          nameOfAllah, qiblaDirection, ramadanTiming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
