/*
 * Binds the ayah_raw layout, whose root is a RelativeLayout, to six typed child views: two
 * LinearLayouts, an ImageView and three TextViews. The three-argument inflate lets a parent supply
 * layout params, while attachToParent false leaves the root unattached. bind resolves each id in
 * field order and throws on the first missing one, so a returned binding always has every field
 * set.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class AyahRawBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ayahRow;

  @NonNull
  public final ImageView imageAyah;

  @NonNull
  public final LinearLayout layoutAyahNo;

  /**
   * Found by R.id.text_ayah_no; it must be a TextView or subclass, since the generic lookup's
   * result is cast on assignment in bind.
   */
  @NonNull
  public final TextView textAyahNo;

  @NonNull
  public final TextView textTranslation;

  @NonNull
  public final TextView textTransliteration;

  private AyahRawBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ayahRow,
      @NonNull ImageView imageAyah, @NonNull LinearLayout layoutAyahNo,
      @NonNull TextView textAyahNo, @NonNull TextView textTranslation,
      @NonNull TextView textTransliteration) {
    this.rootView = rootView;
    this.ayahRow = ayahRow;
    this.imageAyah = imageAyah;
    this.layoutAyahNo = layoutAyahNo;
    this.textAyahNo = textAyahNo;
    this.textTranslation = textTranslation;
    this.textTransliteration = textTransliteration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyahRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyahRawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ayah_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyahRawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids here use underscores, such as ayah_row and image_ayah, while the fields are
    // camel-cased; each field holds the view found under its matching underscored id.
    missingId: {
      id = R.id.ayah_row;
      LinearLayout ayahRow = ViewBindings.findChildViewById(rootView, id);
      if (ayahRow == null) {
        break missingId;
      }

      id = R.id.image_ayah;
      ImageView imageAyah = ViewBindings.findChildViewById(rootView, id);
      if (imageAyah == null) {
        break missingId;
      }

      id = R.id.layout_ayah_no;
      LinearLayout layoutAyahNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAyahNo == null) {
        break missingId;
      }

      id = R.id.text_ayah_no;
      TextView textAyahNo = ViewBindings.findChildViewById(rootView, id);
      if (textAyahNo == null) {
        break missingId;
      }

      id = R.id.text_translation;
      TextView textTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textTranslation == null) {
        break missingId;
      }

      id = R.id.text_transliteration;
      TextView textTransliteration = ViewBindings.findChildViewById(rootView, id);
      if (textTransliteration == null) {
        break missingId;
      }

      return new AyahRawBinding((RelativeLayout) rootView, ayahRow, imageAyah, layoutAyahNo,
          textAyahNo, textTranslation, textTransliteration);
    }
    // Turns the failing id into its resource name, so the message shows, for example, the
    // text_translation entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
