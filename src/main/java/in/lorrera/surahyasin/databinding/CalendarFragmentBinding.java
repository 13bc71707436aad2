/*
 * Binds the calendar_fragment layout, rooted at a LinearLayout, to a LinearLayout named dataRow
 * and five TextViews. Inflation always passes through bind, which resolves the six ids in order
 * and either builds the binding or throws a NullPointerException naming the first id it couldn't
 * find. References are final and fixed at construction, so they stay tied to the view tree passed
 * to bind.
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

public final class CalendarFragmentBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private CalendarFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataRow,
      @NonNull TextView dateofCal, @NonNull TextView day, @NonNull TextView hijri,
      @NonNull TextView iftar, @NonNull TextView sehar) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater and applied with addView, so the same bind
    // call runs either way; true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With day and sehar both absent, the message names day, the third check, since later lookups
    // never run.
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

      return new CalendarFragmentBinding((LinearLayout) rootView, dataRow, dateofCal, day, hijri,
          iftar, sehar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
