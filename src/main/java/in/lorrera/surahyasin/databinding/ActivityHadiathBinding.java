/*
 * Gives typed access to the activity_hadiath layout: a RecyclerView and a ProgressBar under a
 * ConstraintLayout root. The inflate overloads create the views and pass them to bind. bind looks
 * up hadRv first and then progressBarHadiath, and throws on the first one missing.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class ActivityHadiathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hadRv;

  @NonNull
  public final ProgressBar progressBarHadiath;

  /**
   * Private, so every instance comes from bind with both views already checked for null.
   */
  private ActivityHadiathBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView hadRv,
      @NonNull ProgressBar progressBarHadiath) {
    this.rootView = rootView;
    this.hadRv = hadRv;
    this.progressBarHadiath = progressBarHadiath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHadiathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHadiathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return this layout's root instead of the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_hadiath, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHadiathBinding bind(@NonNull View rootView) {
    // Remembers the first missing view ID for the error thrown below.
    int id;
    missingId: {
      RecyclerView hadRv = ViewBindings.findChildViewById(rootView, R.id.hadRv);
      if (hadRv == null) {
        id = R.id.hadRv;
        break missingId;
      }
      // Reached only when hadRv was found; if both are absent, the error names hadRv.
      ProgressBar progressBarHadiath = ViewBindings.findChildViewById(rootView,
          R.id.progressBarHadiath);
      if (progressBarHadiath == null) {
        id = R.id.progressBarHadiath;
        break missingId;
      }
      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityHadiathBinding((ConstraintLayout) rootView, hadRv, progressBarHadiath);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
