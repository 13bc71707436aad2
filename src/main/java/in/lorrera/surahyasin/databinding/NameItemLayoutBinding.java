/*
 * Maps the two text views of name_item_layout, with ids for Arabic and English, onto final fields
 * under a LinearLayout root. inflate creates the tree, and bind finds both views and throws if
 * either is absent.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class NameItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameInArabic;

  @NonNull
  public final TextView nameInEnglish;

  private NameItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameInArabic,
      @NonNull TextView nameInEnglish) {
    this.rootView = rootView;
    this.nameInArabic = nameInArabic;
    this.nameInEnglish = nameInEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Without attaching, the returned binding's root has no parent; with attaching, parent must not
   * be null.
   */
  @NonNull
  public static NameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.name_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // nameInArabic is looked up before nameInEnglish, so when both are missing the message names
    // nameInArabic.
    missingId: {
      id = R.id.nameInArabic;
      TextView nameInArabic = ViewBindings.findChildViewById(rootView, id);
      if (nameInArabic == null) {
        break missingId;
      }

      id = R.id.nameInEnglish;
      TextView nameInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (nameInEnglish == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout and throws ClassCastException otherwise.
      return new NameItemLayoutBinding((LinearLayout) rootView, nameInArabic, nameInEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
