/*
 * Binds the activity_surah_settings layout: it inflates or accepts a view tree whose root is a
 * ConstraintLayout and holds typed references to six child views, among them a SwitchCompat and a
 * plain View. Inflation always goes through bind, which looks each id up under the root and throws
 * on the first one not found, so callers get either every reference or an exception. Fields are
 * final and assigned once by the private constructor.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class ActivitySurahSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView languageTxt;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Typed as SwitchCompat, so the view with this id must be that class or a subclass; the generic
   * lookup is cast on assignment in bind, and a different widget type throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat translitrationSwitch;

  /**
   * Declared as a plain View, so any widget type carrying R.id.view satisfies bind without a
   * narrowing cast.
   */
  @NonNull
  public final View view;

  private ActivitySurahSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull TextView languageTxt, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull SwitchCompat translitrationSwitch,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.languageTxt = languageTxt;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.translitrationSwitch = translitrationSwitch;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurahSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurahSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without being
    // added; addView below does the attaching, and it throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.activity_surah_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurahSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Six lookups run in field order and the first null wins; with languageTxt and view both
    // missing, the message names languageTxt.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.languageTxt;
      TextView languageTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTxt == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.translitrationSwitch;
      SwitchCompat translitrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (translitrationSwitch == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivitySurahSettingsBinding((ConstraintLayout) rootView, imageView3, languageTxt,
          textView15, textView16, translitrationSwitch, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
