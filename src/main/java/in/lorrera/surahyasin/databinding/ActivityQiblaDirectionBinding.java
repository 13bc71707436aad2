/*
 * Gives typed access to the qibla-direction layout: a ConstraintLayout root with two image views
 * and one text view. Both inflate overloads build the view tree and end in bind. bind requires all
 * three children and throws naming the first that is absent, so a successful bind yields fields
 * that are never null.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class ActivityQiblaDirectionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clCompassContainer;

  @NonNull
  public final ImageView qiblaConfimation;

  @NonNull
  public final TextView txtTopdegree;

  private ActivityQiblaDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clCompassContainer, @NonNull ImageView qiblaConfimation,
      @NonNull TextView txtTopdegree) {
    this.rootView = rootView;
    this.clCompassContainer = clCompassContainer;
    this.qiblaConfimation = qiblaConfimation;
    this.txtTopdegree = txtTopdegree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is a separate step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_qibla_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaDirectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Field names are camelCase forms of the underscored IDs, so R.id.cl_compass_container is
      // stored in clCompassContainer. The lookups run in this order: cl_compass_container,
      // qibla_confimation, then txt_topdegree.
      id = R.id.cl_compass_container;
      ImageView clCompassContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCompassContainer == null) {
        break missingId;
      }

      id = R.id.qibla_confimation;
      ImageView qiblaConfimation = ViewBindings.findChildViewById(rootView, id);
      if (qiblaConfimation == null) {
        break missingId;
      }

      id = R.id.txt_topdegree;
      TextView txtTopdegree = ViewBindings.findChildViewById(rootView, id);
      if (txtTopdegree == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ActivityQiblaDirectionBinding((ConstraintLayout) rootView, clCompassContainer,
          qiblaConfimation, txtTopdegree);
    }
    // getResourceName gives the message the ID's resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
