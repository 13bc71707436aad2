/*
 * Holds typed references to the monthly-calendar screen's views under a RelativeLayout root: a
 * list, two cards, an image, a progress bar and several text views. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which looks up every required child by ID and only then builds the instance
 * through the private constructor. The object keeps nothing beyond these final view references, so
 * one instance belongs to one inflated view tree.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class ActivityMonthlyCalendarBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it with its
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView calendarList;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final TextView iftarTimeTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView locatnCalendar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView seharTimeTop;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvGeorgianDate;

  @NonNull
  public final TextView tvHijriDate;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * as the annotations state.
   */
  private ActivityMonthlyCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView calendarList, @NonNull CardView cardView4, @NonNull CardView cardView5,
      @NonNull TextView iftarTimeTop, @NonNull ImageView imageView,
      @NonNull TextView locatnCalendar, @NonNull ProgressBar progressBar,
      @NonNull TextView seharTimeTop, @NonNull TextView textView10, @NonNull TextView textView8,
      @NonNull TextView tvGeorgianDate, @NonNull TextView tvHijriDate) {
    this.rootView = rootView;
    this.calendarList = calendarList;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.iftarTimeTop = iftarTimeTop;
    this.imageView = imageView;
    this.locatnCalendar = locatnCalendar;
    this.progressBar = progressBar;
    this.seharTimeTop = seharTimeTop;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.tvGeorgianDate = tvGeorgianDate;
    this.tvHijriDate = tvHijriDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // parameters from it without adding the root. This keeps the return value the inflated root
    // rather than the parent. Attaching is done in the next step, which fails at addView if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_monthly_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a check breaks out the variable names
      // exactly the view that was not found. For example, if calendarList and cardView4 are found
      // but cardView5 is not, id ends as R.id.cardView5 and the remaining lookups are skipped.
      id = R.id.calendarList;
      ListView calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.iftar_time_top;
      TextView iftarTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (iftarTimeTop == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.locatnCalendar;
      TextView locatnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (locatnCalendar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sehar_time_top;
      TextView seharTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (seharTimeTop == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_georgian_date;
      TextView tvGeorgianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGeorgianDate == null) {
        break missingId;
      }

      id = R.id.tv_hijri_date;
      TextView tvHijriDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHijriDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMonthlyCalendarBinding((RelativeLayout) rootView, calendarList, cardView4,
          cardView5, iftarTimeTop, imageView, locatnCalendar, progressBar, seharTimeTop, textView10,
          textView8, tvGeorgianDate, tvHijriDate);
    }
    // This is reached only through a break. The label and this local share the name missingId
    // without clashing, because Java keeps labels in their own namespace. getResourceName turns
    // the integer ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
