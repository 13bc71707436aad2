/*
 * Binds ramadan_item_layout, whose ConstraintLayout root holds a LinearLayout with the id dataRow
 * and five text views with the ids dateofCal, day, hijri, iftar and sehar. inflate works without
 * attaching, optionally adds the view to parent, then hands it to bind. bind resolves all six ids
 * before constructing, so a caller gets either a complete binding or an exception, never one with
 * a null field.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class RamadanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain LinearLayout; bind checks only that each id exists under the root, not
   * whether the text views sit inside this row.
   */
  @NonNull
  public final LinearLayout dataRow;

  @NonNull
  public final TextView dateofCal;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView hijri;

  @NonNull
  public final TextView iftar;

  @NonNull
  public final TextView sehar;

  private RamadanItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataRow, @NonNull TextView dateofCal, @NonNull TextView day,
      @NonNull TextView hijri, @NonNull TextView iftar, @NonNull TextView sehar) {
    this.rootView = rootView;
    this.dataRow = dataRow;
    this.dateofCal = dateofCal;
    this.day = day;
    this.hijri = hijri;
    this.iftar = iftar;
    this.sehar = sehar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RamadanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RamadanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the ConstraintLayout root; if it returned
    // parent instead, the cast in bind would not hold.
    View root = inflater.inflate(R.layout.ramadan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RamadanItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The search order is dataRow, dateofCal, day, hijri, iftar, sehar, and id carries the failing
    // lookup out of the block; a row missing only iftar fails after four successful lookups and
    // reports iftar.
    missingId: {
      id = R.id.dataRow;
      LinearLayout dataRow = ViewBindings.findChildViewById(rootView, id);
      if (dataRow == null) {
        break missingId;
      }

      id = R.id.dateofCal;
      TextView dateofCal = ViewBindings.findChildViewById(rootView, id);
      if (dateofCal == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hijri;
      TextView hijri = ViewBindings.findChildViewById(rootView, id);
      if (hijri == null) {
        break missingId;
      }

      id = R.id.iftar;
      TextView iftar = ViewBindings.findChildViewById(rootView, id);
      if (iftar == null) {
        break missingId;
      }

      id = R.id.sehar;
      TextView sehar = ViewBindings.findChildViewById(rootView, id);
      if (sehar == null) {
        break missingId;
      }

      // All six views are non-null here; the cast requires the root to be a ConstraintLayout.
      return new RamadanItemLayoutBinding((ConstraintLayout) rootView, dataRow, dateofCal, day,
          hijri, iftar, sehar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
