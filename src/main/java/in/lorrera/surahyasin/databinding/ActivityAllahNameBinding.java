/*
 * Gives typed access to the views of the activity_allah_name layout: a view tree is inflated or
 * passed in, bind finds its one RecyclerView by ID, and the object keeps it next to the root. Both
 * inflate overloads end in bind, the only place where views are looked up and a missing one is
 * reported.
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

public final class ActivityAllahNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView nameRv;

  private ActivityAllahNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView nameRv) {
    this.rootView = rootView;
    this.nameRv = nameRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllahNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters,
    // and it makes the call return the layout's own root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.activity_allah_name, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllahNameBinding bind(@NonNull View rootView) {
    // Remembers the first missing view ID for the error thrown below.
    int id;
    missingId: {
      RecyclerView nameRv = ViewBindings.findChildViewById(rootView, R.id.nameRv);
      if (nameRv == null) {
        id = R.id.nameRv;
        break missingId;
      }
      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAllahNameBinding((ConstraintLayout) rootView, nameRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
