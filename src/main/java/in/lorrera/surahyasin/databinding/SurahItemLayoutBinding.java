/*
 * Binds surah_item_layout under a LinearLayout root: a CardView with the id mainCard and four text
 * views whose ids name a count, the Arabic and English text, and a meaning. inflate builds the
 * tree and defers to bind. bind walks the five ids in order and either returns a fully populated
 * binding or throws at the first id it cannot find.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lorrera.surahyasin.R;

public final class SurahItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere below the root, so the card need not be a direct child of it.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView numCountTxt;

  @NonNull
  public final TextView surahInArabicTxt;

  @NonNull
  public final TextView surahInEngTxt;

  @NonNull
  public final TextView surahMeaningTxt;

  /**
   * Private; bind passes views it has already checked for null.
   */
  private SurahItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView mainCard,
      @NonNull TextView numCountTxt, @NonNull TextView surahInArabicTxt,
      @NonNull TextView surahInEngTxt, @NonNull TextView surahMeaningTxt) {
    this.rootView = rootView;
    this.mainCard = mainCard;
    this.numCountTxt = numCountTxt;
    this.surahInArabicTxt = surahInArabicTxt;
    this.surahInEngTxt = surahInEngTxt;
    this.surahMeaningTxt = surahMeaningTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurahItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, a null parent throws at addView after inflation has already run.
   */
  @NonNull
  public static SurahItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning parent, so root is the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.surah_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurahItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go mainCard, numCountTxt, surahInArabicTxt, surahInEngTxt, surahMeaningTxt, and id
    // keeps the failing one; a missing surahInEngTxt yields a message naming it after three
    // lookups succeed.
    missingId: {
      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.numCountTxt;
      TextView numCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (numCountTxt == null) {
        break missingId;
      }

      id = R.id.surahInArabicTxt;
      TextView surahInArabicTxt = ViewBindings.findChildViewById(rootView, id);
      if (surahInArabicTxt == null) {
        break missingId;
      }

      id = R.id.surahInEngTxt;
      TextView surahInEngTxt = ViewBindings.findChildViewById(rootView, id);
      if (surahInEngTxt == null) {
        break missingId;
      }

      id = R.id.surahMeaningTxt;
      TextView surahMeaningTxt = ViewBindings.findChildViewById(rootView, id);
      if (surahMeaningTxt == null) {
        break missingId;
      }

      return new SurahItemLayoutBinding((LinearLayout) rootView, mainCard, numCountTxt,
          surahInArabicTxt, surahInEngTxt, surahMeaningTxt);
    }
    // getResourceName gives the id's full name, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
