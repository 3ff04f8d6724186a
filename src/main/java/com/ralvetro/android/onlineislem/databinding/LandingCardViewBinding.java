/*
 * Holds typed references to the views of the landing card layout, looked up by ID under a
 * ConstraintLayout root. inflate builds the view tree without attaching it, adds it to the parent
 * only when asked, then calls bind. bind looks up each required child in a fixed order and builds
 * the holder only when all eight are found. The first missing view stops the lookup and raises a
 * NullPointerException that names its resource.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class LandingCardViewBinding implements ViewBinding {
  /**
   * This is exposed through getRoot. bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline buttonGuideLine;

  @NonNull
  public final TButton buttonSection;

  /**
   * The field is typed as a plain View, so any view kind with this ID satisfies the lookup.
   */
  @NonNull
  public final View descriptionGuideLine;

  @NonNull
  public final AppCompatImageView imageViewBg;

  @NonNull
  public final AppCompatImageView imageViewSectionIcon;

  @NonNull
  public final AppCompatImageView imageViewSectionImage;

  @NonNull
  public final MaterialCardView mCardView;

  @NonNull
  public final TTextView textViewSectionDescription;

  private LandingCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline buttonGuideLine,
      @NonNull TButton buttonSection, @NonNull View descriptionGuideLine,
      @NonNull AppCompatImageView imageViewBg, @NonNull AppCompatImageView imageViewSectionIcon,
      @NonNull AppCompatImageView imageViewSectionImage, @NonNull MaterialCardView mCardView,
      @NonNull TTextView textViewSectionDescription) {
    this.rootView = rootView;
    this.buttonGuideLine = buttonGuideLine;
    this.buttonSection = buttonSection;
    this.descriptionGuideLine = descriptionGuideLine;
    this.imageViewBg = imageViewBg;
    this.imageViewSectionIcon = imageViewSectionIcon;
    this.imageViewSectionImage = imageViewSectionImage;
    this.mCardView = mCardView;
    this.textViewSectionDescription = textViewSectionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params, but attaching happens separately below.
    View root = inflater.inflate(R.layout.landing_card_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingCardViewBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it identifies the missing view.
    int id;
    // Any null lookup breaks out of this labeled block. Reaching the return means all eight views
    // were found.
    missingId: {
      id = R.id.buttonGuideLine;
      // findChildViewById returns null when no view under rootView has this ID.
      Guideline buttonGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideLine == null) {
        break missingId;
      }

      id = R.id.buttonSection;
      TButton buttonSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.descriptionGuideLine;
      View descriptionGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGuideLine == null) {
        break missingId;
      }

      id = R.id.imageViewBg;
      AppCompatImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.imageViewSectionIcon;
      AppCompatImageView imageViewSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSectionIcon == null) {
        break missingId;
      }

      id = R.id.imageViewSectionImage;
      AppCompatImageView imageViewSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSectionImage == null) {
        break missingId;
      }

      id = R.id.mCardView;
      MaterialCardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.textViewSectionDescription;
      TTextView textViewSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionDescription == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded.
      return new LandingCardViewBinding((ConstraintLayout) rootView, buttonGuideLine, buttonSection,
          descriptionGuideLine, imageViewBg, imageViewSectionIcon, imageViewSectionImage, mCardView,
          textViewSectionDescription);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, a missing
    // card view is reported under its id/mCardView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
