/*
 * Binds the duaa_item_layout layout, a LinearLayout root holding two TextViews, numCountText and
 * titleTxt. Both inflate overloads end in bind, which returns a complete binding or throws naming
 * the missing id.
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

public final class DuaaItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numCountText;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private so instances come only from bind, after both lookups have succeeded.
   */
  private DuaaItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView numCountText,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.numCountText = numCountText;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuaaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuaaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; with attachToParent true the root is
    // added afterwards, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.duaa_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuaaItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // numCountText is checked first, so if both views are missing the error names numCountText.
    missingId: {
      id = R.id.numCountText;
      TextView numCountText = ViewBindings.findChildViewById(rootView, id);
      if (numCountText == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DuaaItemLayoutBinding((LinearLayout) rootView, numCountText, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
