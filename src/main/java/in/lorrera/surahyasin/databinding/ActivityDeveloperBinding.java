/*
 * Gives typed access to the views of the activity_developer layout, whose root is a
 * NestedScrollView holding TextViews, a CardView and a CircleImageView. Either inflate overload
 * builds the tree and passes it to bind. bind resolves all twelve views in a fixed order and
 * throws on the first one missing, so every public field of a finished binding holds a view.
 */
package in.lorrera.surahyasin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.lorrera.surahyasin.R;

public final class ActivityDeveloperBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView gmailGoTxt;

  @NonNull
  public final TextView instaGoTxt;

  @NonNull
  public final CardView ownerGmailCard;

  /**
   * The field name differs from its layout ID, profile_image; the lookup in bind uses that ID.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView2s;

  @NonNull
  public final TextView textViewsdf;

  @NonNull
  public final TextView textVisew2;

  @NonNull
  public final TextView ytGoTxt;

  /**
   * Private; bind is the only caller, and it passes a view for each parameter only after its null
   * check.
   */
  private ActivityDeveloperBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView gmailGoTxt, @NonNull TextView instaGoTxt, @NonNull CardView ownerGmailCard,
      @NonNull CircleImageView profileImage, @NonNull TextView textView,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView2,
      @NonNull TextView textView2s, @NonNull TextView textViewsdf, @NonNull TextView textVisew2,
      @NonNull TextView ytGoTxt) {
    this.rootView = rootView;
    this.gmailGoTxt = gmailGoTxt;
    this.instaGoTxt = instaGoTxt;
    this.ownerGmailCard = ownerGmailCard;
    this.profileImage = profileImage;
    this.textView = textView;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView2s = textView2s;
    this.textViewsdf = textViewsdf;
    this.textVisew2 = textVisew2;
    this.ytGoTxt = ytGoTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root, while a non-null parent
    // can still supply its layout parameters.
    View root = inflater.inflate(R.layout.activity_developer, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View rootView) {
    // Remembers the first missing view ID for the error thrown below.
    int id;
    // Twelve lookups follow, each either continuing or setting id and breaking out of this block.
    // The return is the only other way out, so id is always assigned when the error code after the
    // block runs.
    missingId: {
      // Order matters for the message: with gmailGoTxt and ytGoTxt both absent, the loop stops at
      // gmailGoTxt and only that ID is reported.
      TextView gmailGoTxt = ViewBindings.findChildViewById(rootView, R.id.gmailGoTxt);
      if (gmailGoTxt == null) {
        id = R.id.gmailGoTxt;
        break missingId;
      }
      TextView instaGoTxt = ViewBindings.findChildViewById(rootView, R.id.instaGoTxt);
      if (instaGoTxt == null) {
        id = R.id.instaGoTxt;
        break missingId;
      }
      CardView ownerGmailCard = ViewBindings.findChildViewById(rootView, R.id.ownerGmailCard);
      if (ownerGmailCard == null) {
        id = R.id.ownerGmailCard;
        break missingId;
      }
      // This lookup uses R.id.profile_image, which is why the field is named differently.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, R.id.profile_image);
      if (profileImage == null) {
        id = R.id.profile_image;
        break missingId;
      }
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }
      TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textView12);
      if (textView12 == null) {
        id = R.id.textView12;
        break missingId;
      }
      TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textView14);
      if (textView14 == null) {
        id = R.id.textView14;
        break missingId;
      }
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }
      TextView textView2s = ViewBindings.findChildViewById(rootView, R.id.textView2s);
      if (textView2s == null) {
        id = R.id.textView2s;
        break missingId;
      }
      TextView textViewsdf = ViewBindings.findChildViewById(rootView, R.id.textViewsdf);
      if (textViewsdf == null) {
        id = R.id.textViewsdf;
        break missingId;
      }
      TextView textVisew2 = ViewBindings.findChildViewById(rootView, R.id.textVisew2);
      if (textVisew2 == null) {
        id = R.id.textVisew2;
        break missingId;
      }
      TextView ytGoTxt = ViewBindings.findChildViewById(rootView, R.id.ytGoTxt);
      if (ytGoTxt == null) {
        id = R.id.ytGoTxt;
        break missingId;
      }
      // The cast needs the root to be a NestedScrollView; a different root type throws
      // ClassCastException.
      return new ActivityDeveloperBinding((NestedScrollView) rootView, gmailGoTxt, instaGoTxt,
          ownerGmailCard, profileImage, textView, textView12, textView14, textView2, textView2s,
          textViewsdf, textVisew2, ytGoTxt);
    }
    // getResourceName gives the package:type/entry form of the ID, so the error text carries the
    // readable view name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
