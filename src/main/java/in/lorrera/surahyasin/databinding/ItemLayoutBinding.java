/*
 * Holds the four text views of item_layout under a LinearLayout root: number, range, title and
 * Urdu title by their ids, so callers set their text through fields. inflate creates the tree, and
 * bind finds each view by id, building the instance only when all four are present.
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

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catNumTxt;

  @NonNull
  public final TextView catRangeTxt;

  @NonNull
  public final TextView catTitleTxt;

  @NonNull
  public final TextView catUrduTitleTxt;

  /**
   * Reachable only from bind, which has already rejected null views.
   */
  private ItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView catNumTxt,
      @NonNull TextView catRangeTxt, @NonNull TextView catTitleTxt,
      @NonNull TextView catUrduTitleTxt) {
    this.rootView = rootView;
    this.catNumTxt = catNumTxt;
    this.catRangeTxt = catRangeTxt;
    this.catTitleTxt = catTitleTxt;
    this.catUrduTitleTxt = catUrduTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater; a given parent only shapes layout
    // parameters, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up catNumTxt, catRangeTxt, catTitleTxt and catUrduTitleTxt in that order and stops at
   * the first miss; if catTitleTxt is absent, the two earlier lookups succeed and the exception
   * names catTitleTxt.
   */
  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.catNumTxt;
      TextView catNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (catNumTxt == null) {
        break missingId;
      }

      id = R.id.catRangeTxt;
      TextView catRangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (catRangeTxt == null) {
        break missingId;
      }

      id = R.id.catTitleTxt;
      TextView catTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (catTitleTxt == null) {
        break missingId;
      }

      id = R.id.catUrduTitleTxt;
      TextView catUrduTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (catUrduTitleTxt == null) {
        break missingId;
      }

      // The LinearLayout cast ties this binding to views whose root is a LinearLayout; any other
      // root type throws ClassCastException.
      return new ItemLayoutBinding((LinearLayout) rootView, catNumTxt, catRangeTxt, catTitleTxt,
          catUrduTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
