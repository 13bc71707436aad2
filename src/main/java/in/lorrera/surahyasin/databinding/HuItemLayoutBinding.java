/*
 * Gives typed access to the two text views of hu_item_layout, a counter text and a title text,
 * beneath a LinearLayout root. Both inflate overloads end in bind, which resolves the two ids and
 * throws rather than returning a partly filled object.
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

public final class HuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numCounterText;

  @NonNull
  public final TextView titleTxtHu;

  private HuItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView numCounterText,
      @NonNull TextView titleTxtHu) {
    this.rootView = rootView;
    this.numCounterText = numCounterText;
    this.titleTxtHu = titleTxtHu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it receives addView; with false,
   * parent only serves to resolve layout parameters.
   */
  @NonNull
  public static HuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, so if numCounterText is found but
    // titleTxtHu is not, the message names titleTxtHu.
    missingId: {
      id = R.id.numCounterText;
      TextView numCounterText = ViewBindings.findChildViewById(rootView, id);
      if (numCounterText == null) {
        break missingId;
      }

      id = R.id.titleTxtHu;
      TextView titleTxtHu = ViewBindings.findChildViewById(rootView, id);
      if (titleTxtHu == null) {
        break missingId;
      }

      return new HuItemLayoutBinding((LinearLayout) rootView, numCounterText, titleTxtHu);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
