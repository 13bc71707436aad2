/*
 * Gives typed access to the three views of the activity_duaa layout: a ConstraintLayout card and
 * two TextViews inside a NestedScrollView root. The inflate overloads build the tree and pass it
 * to bind. bind resolves the views in order and throws on the first ID it cannot find.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class ActivityDuaaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout found as a child, unlike the root, which is a NestedScrollView. The two
   * types must not be swapped in bind's casts.
   */
  @NonNull
  public final ConstraintLayout morningCard;

  @NonNull
  public final TextView textVie;

  @NonNull
  public final TextView textVie56;

  private ActivityDuaaBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout morningCard, @NonNull TextView textVie,
      @NonNull TextView textVie56) {
    this.rootView = rootView;
    this.morningCard = morningCard;
    this.textVie = textVie;
    this.textVie56 = textVie56;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, and the optional attach follows
    // by hand.
    View root = inflater.inflate(R.layout.activity_duaa, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaaBinding bind(@NonNull View rootView) {
    // Remembers the first missing view ID for the error thrown below.
    int id;
    // A failed lookup stores its ID and breaks out; only the return leaves the block otherwise, so
    // id is always set for the throw below.
    missingId: {
      ConstraintLayout morningCard = ViewBindings.findChildViewById(rootView, R.id.morningCard);
      if (morningCard == null) {
        id = R.id.morningCard;
        break missingId;
      }
      TextView textVie = ViewBindings.findChildViewById(rootView, R.id.textVie);
      if (textVie == null) {
        id = R.id.textVie;
        break missingId;
      }
      TextView textVie56 = ViewBindings.findChildViewById(rootView, R.id.textVie56);
      if (textVie56 == null) {
        id = R.id.textVie56;
        break missingId;
      }
      // Casting to NestedScrollView fails with ClassCastException if the layout's root has another
      // type.
      return new ActivityDuaaBinding((NestedScrollView) rootView, morningCard, textVie, textVie56);
    }
    // Turns the numeric ID into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
