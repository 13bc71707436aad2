/*
 * Gives typed access to the activity_duaa_rv layout, whose ConstraintLayout root holds a single
 * RecyclerView. Both inflate overloads produce the view tree and pass it to bind. bind either
 * returns a binding holding that RecyclerView or throws with the missing ID's resource name.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class ActivityDuaaRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView duaaRv;

  private ActivityDuaaRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView duaaRv) {
    this.rootView = rootView;
    this.duaaRv = duaaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaaRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaaRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the layout root, while a non-null parent
    // still provides its layout parameters.
    View root = inflater.inflate(R.layout.activity_duaa_rv, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaaRvBinding bind(@NonNull View rootView) {
    // Remembers the first missing view ID for the error thrown below.
    int id;
    missingId: {
      RecyclerView duaaRv = ViewBindings.findChildViewById(rootView, R.id.duaaRv);
      if (duaaRv == null) {
        id = R.id.duaaRv;
        break missingId;
      }
      // The cast fails with ClassCastException unless the root view is a ConstraintLayout.
      return new ActivityDuaaRvBinding((ConstraintLayout) rootView, duaaRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
