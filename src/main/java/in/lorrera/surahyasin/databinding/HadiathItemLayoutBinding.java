/*
 * Binds the hadiath_item_layout view tree to three typed fields under a LinearLayout root: a title
 * text, a description text and a share image. inflate builds the tree and passes it to bind, which
 * must find all three views before any instance exists.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class HadiathItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hadiathDesc;

  @NonNull
  public final TextView hadiathTitle;

  @NonNull
  public final ImageView shareImg;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private HadiathItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView hadiathDesc,
      @NonNull TextView hadiathTitle, @NonNull ImageView shareImg) {
    this.rootView = rootView;
    this.hadiathDesc = hadiathDesc;
    this.hadiathTitle = hadiathTitle;
    this.shareImg = shareImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HadiathItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HadiathItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's LinearLayout, not parent; attaching
    // is done by hand just after.
    View root = inflater.inflate(R.layout.hadiath_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException at the first id not found, checking description, then title,
   * then share image; a row lacking only shareImg passes two lookups and then reports shareImg.
   */
  @NonNull
  public static HadiathItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hadiathDesc;
      TextView hadiathDesc = ViewBindings.findChildViewById(rootView, id);
      if (hadiathDesc == null) {
        break missingId;
      }

      id = R.id.hadiathTitle;
      TextView hadiathTitle = ViewBindings.findChildViewById(rootView, id);
      if (hadiathTitle == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new HadiathItemLayoutBinding((LinearLayout) rootView, hadiathDesc, hadiathTitle,
          shareImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
