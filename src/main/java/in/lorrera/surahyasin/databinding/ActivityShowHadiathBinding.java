/*
 * Binds the hadith screen, a NestedScrollView root holding a single TextView, hadithEnglish.
 * inflate builds the tree and passes it to bind, which verifies that the text view exists.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class ActivityShowHadiathBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView hadithEnglish;

  private ActivityShowHadiathBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView hadithEnglish) {
    this.rootView = rootView;
    this.hadithEnglish = hadithEnglish;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowHadiathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowHadiathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the scroll view itself; attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_hadiath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowHadiathBinding bind(@NonNull View rootView) {
    // With only one child to find, id can only hold R.id.hadithEnglish when the break is taken.
    int id;
    missingId: {
      id = R.id.hadithEnglish;
      TextView hadithEnglish = ViewBindings.findChildViewById(rootView, id);
      if (hadithEnglish == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or the cast throws ClassCastException.
      return new ActivityShowHadiathBinding((NestedScrollView) rootView, hadithEnglish);
    }
    // getResourceName makes the thrown message show the ID's resource name instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
