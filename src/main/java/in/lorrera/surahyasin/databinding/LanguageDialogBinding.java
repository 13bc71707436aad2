/*
 * Binds the language_dialog layout under a ConstraintLayout root: three text views whose ids name
 * English, Hindi and Urdu, a title text, and a CardView under the id submitBtn. Callers either
 * inflate a new tree or pass an existing one to bind. Both routes end in the same checks, so a
 * returned instance has every field set.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class LanguageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView englishLanTxt;

  @NonNull
  public final TextView hindiLanTxt;

  /**
   * Typed as CardView, so this field exposes card methods, not those of a Button.
   */
  @NonNull
  public final CardView submitBtn;

  @NonNull
  public final TextView titleTxtDialog;

  @NonNull
  public final TextView urduLanTxt;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private LanguageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView englishLanTxt, @NonNull TextView hindiLanTxt, @NonNull CardView submitBtn,
      @NonNull TextView titleTxtDialog, @NonNull TextView urduLanTxt) {
    this.rootView = rootView;
    this.englishLanTxt = englishLanTxt;
    this.hindiLanTxt = hindiLanTxt;
    this.submitBtn = submitBtn;
    this.titleTxtDialog = titleTxtDialog;
    this.urduLanTxt = urduLanTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated ConstraintLayout as the returned root, which the cast in
    // bind depends on; had the inflater attached the view itself, it would return parent instead.
    View root = inflater.inflate(R.layout.language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in declaration order, and the first that returns null ends the search. For
   * example, a layout lacking both submitBtn and urduLanTxt reports only submitBtn, since it is
   * checked first.
   */
  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.englishLanTxt;
      TextView englishLanTxt = ViewBindings.findChildViewById(rootView, id);
      if (englishLanTxt == null) {
        break missingId;
      }

      id = R.id.hindiLanTxt;
      TextView hindiLanTxt = ViewBindings.findChildViewById(rootView, id);
      if (hindiLanTxt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      CardView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleTxtDialog;
      TextView titleTxtDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleTxtDialog == null) {
        break missingId;
      }

      id = R.id.urduLanTxt;
      TextView urduLanTxt = ViewBindings.findChildViewById(rootView, id);
      if (urduLanTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LanguageDialogBinding((ConstraintLayout) rootView, englishLanTxt, hindiLanTxt,
          submitBtn, titleTxtDialog, urduLanTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
