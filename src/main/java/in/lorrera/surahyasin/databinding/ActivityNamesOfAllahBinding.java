/*
 * Binds the names-of-Allah layout, a LinearLayout root holding two CardView children,
 * allahNameCard and prophetCard. inflate creates the view tree and hands it to bind, which checks
 * that both cards exist before building the object.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class ActivityNamesOfAllahBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView allahNameCard;

  @NonNull
  public final CardView prophetCard;

  private ActivityNamesOfAllahBinding(@NonNull LinearLayout rootView,
      @NonNull CardView allahNameCard, @NonNull CardView prophetCard) {
    this.rootView = rootView;
    this.allahNameCard = allahNameCard;
    this.prophetCard = prophetCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamesOfAllahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamesOfAllahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; attachment happens
    // just after, only when requested.
    View root = inflater.inflate(R.layout.activity_names_of_allah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamesOfAllahBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked in order. If allahNameCard is missing, prophetCard is never looked up and the
      // error names allahNameCard.
      id = R.id.allahNameCard;
      CardView allahNameCard = ViewBindings.findChildViewById(rootView, id);
      if (allahNameCard == null) {
        break missingId;
      }

      id = R.id.prophetCard;
      CardView prophetCard = ViewBindings.findChildViewById(rootView, id);
      if (prophetCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityNamesOfAllahBinding((LinearLayout) rootView, allahNameCard, prophetCard);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
