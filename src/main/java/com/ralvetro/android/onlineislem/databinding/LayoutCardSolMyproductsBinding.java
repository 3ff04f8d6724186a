/*
 * Holds typed references to the views of the layout_card_sol_myproducts card, which carries a
 * button, an image, a SeekBar inside its own LinearLayout, and text views for a name, descriptions
 * and start and end dates with their titles. A caller gets an instance from inflate, which builds
 * the layout and then hands its root to bind, or from bind on a tree that already exists. bind
 * looks up all required children one at a time in a fixed order, keeping the current id so that a
 * failure can report which view was missing. The object is constructed only after every lookup has
 * succeeded, and all fields are final, so the binding never changes after creation.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Callers never construct this directly; the private constructor is reached only through bind,
 * after every view has been found.
 */
public final class LayoutCardSolMyproductsBinding implements ViewBinding {
  /**
   * The outermost RelativeLayout, the same object also stored in rootLayout.
   */
  @NonNull private final RelativeLayout root;

  /**
   * Like every public field, this is the child whose id has the same name as the field.
   */
  @NonNull public final TButton buttonPackageAndTariffCard;

  @NonNull public final CardView cardView;

  @NonNull public final AppCompatImageView imageViewPackageAndTariff;

  @NonNull public final LinearLayout layoutContent;

  /**
   * Container of seekBarPackageAndTariff; the two are bound as separate fields.
   */
  @NonNull public final LinearLayout linearLayoutSeekbar;

  @NonNull public final RelativeLayout relativeLayoutCardTopBar;

  @NonNull public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull public final RelativeLayout relativeLayoutContentRoot;

  @NonNull public final RelativeLayout rootLayout;

  /**
   * Holds the SeekBar view only; this class sets neither its range nor its progress.
   */
  @NonNull public final SeekBar seekBarPackageAndTariff;

  @NonNull public final TTextView textViewCardRightText;

  @NonNull public final TTextView textViewCardTitle;

  @NonNull public final TTextView textViewDescription;

  @NonNull public final TTextView textViewPackageAndTariffCardTitle;

  /**
   * Each date value has its own title text view beside it, so the title and the value are bound as
   * two separate fields.
   */
  @NonNull public final TTextView textViewPackageAndTariffEndDate;

  @NonNull public final TTextView textViewPackageAndTariffEndDateTitle;

  @NonNull public final TTextView textViewPackageAndTariffStartDate;

  @NonNull public final TTextView textViewPackageAndTariffStartDateTitle;

  @NonNull public final TTextView textViewPackageDescription;

  @NonNull public final TTextView textViewPackageName;

  @NonNull public final View viewDivider;

  /**
   * All arguments are non-null because bind checks each before calling; the order matches the
   * field order.
   */
  private LayoutCardSolMyproductsBinding(@NonNull RelativeLayout root,
      @NonNull TButton buttonPackageAndTariffCard, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageViewPackageAndTariff, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout linearLayoutSeekbar,
      @NonNull RelativeLayout relativeLayoutCardTopBar,
      @NonNull RelativeLayout relativeLayoutCardViewRoot,
      @NonNull RelativeLayout relativeLayoutContentRoot, @NonNull RelativeLayout rootLayout,
      @NonNull SeekBar seekBarPackageAndTariff, @NonNull TTextView textViewCardRightText,
      @NonNull TTextView textViewCardTitle, @NonNull TTextView textViewDescription,
      @NonNull TTextView textViewPackageAndTariffCardTitle,
      @NonNull TTextView textViewPackageAndTariffEndDate,
      @NonNull TTextView textViewPackageAndTariffEndDateTitle,
      @NonNull TTextView textViewPackageAndTariffStartDate,
      @NonNull TTextView textViewPackageAndTariffStartDateTitle,
      @NonNull TTextView textViewPackageDescription, @NonNull TTextView textViewPackageName,
      @NonNull View viewDivider) {
    this.root = root;
    this.buttonPackageAndTariffCard = buttonPackageAndTariffCard;
    this.cardView = cardView;
    this.imageViewPackageAndTariff = imageViewPackageAndTariff;
    this.layoutContent = layoutContent;
    this.linearLayoutSeekbar = linearLayoutSeekbar;
    this.relativeLayoutCardTopBar = relativeLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.rootLayout = rootLayout;
    this.seekBarPackageAndTariff = seekBarPackageAndTariff;
    this.textViewCardRightText = textViewCardRightText;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewDescription = textViewDescription;
    this.textViewPackageAndTariffCardTitle = textViewPackageAndTariffCardTitle;
    this.textViewPackageAndTariffEndDate = textViewPackageAndTariffEndDate;
    this.textViewPackageAndTariffEndDateTitle = textViewPackageAndTariffEndDateTitle;
    this.textViewPackageAndTariffStartDate = textViewPackageAndTariffStartDate;
    this.textViewPackageAndTariffStartDateTitle = textViewPackageAndTariffStartDateTitle;
    this.textViewPackageDescription = textViewPackageDescription;
    this.textViewPackageName = textViewPackageName;
    this.viewDivider = viewDivider;
  }

  /**
   * The view inflate may attach to a parent, and the one a caller adds to a container when it does
   * not.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCardSolMyproductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is left detached and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSolMyproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the inflater return the card's own root while still
    // using parent for layout parameters, so bind always receives the card.
    View root = inflater.inflate(R.layout.layout_card_sol_myproducts, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so lookups run on the same tree either way.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose subtree holds all twenty-one ids checked below; a
   * missing id gives a NullPointerException, while a root of another type gives a
   * ClassCastException.
   */
  @NonNull
  public static LayoutCardSolMyproductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id set to the missing view;
      // for example, if buttonPackageAndTariffCard and cardView are found but
      // imageViewPackageAndTariff is not, the error names imageViewPackageAndTariff and no later
      // step runs.
      id = R.id.buttonPackageAndTariffCard;
      TButton buttonPackageAndTariffCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonPackageAndTariffCard == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewPackageAndTariff;
      AppCompatImageView imageViewPackageAndTariff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPackageAndTariff == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.linearLayoutSeekbar;
      LinearLayout linearLayoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSeekbar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCardTopBar;
      RelativeLayout relativeLayoutCardTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCardTopBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCardViewRoot;
      RelativeLayout relativeLayoutCardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCardViewRoot == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContentRoot;
      RelativeLayout relativeLayoutContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContentRoot == null) {
        break missingId;
      }

      // No lookup is needed because the root is rootView itself; id is untouched, so a failing
      // cast here is not reported as a missing id.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The first check after the root cast, reached only when all eight earlier views were found.
      id = R.id.seekBarPackageAndTariff;
      SeekBar seekBarPackageAndTariff = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPackageAndTariff == null) {
        break missingId;
      }

      id = R.id.textViewCardRightText;
      TTextView textViewCardRightText = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardRightText == null) {
        break missingId;
      }

      id = R.id.textViewCardTitle;
      TTextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewPackageAndTariffCardTitle;
      TTextView textViewPackageAndTariffCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageAndTariffCardTitle == null) {
        break missingId;
      }

      id = R.id.textViewPackageAndTariffEndDate;
      TTextView textViewPackageAndTariffEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageAndTariffEndDate == null) {
        break missingId;
      }

      id = R.id.textViewPackageAndTariffEndDateTitle;
      TTextView textViewPackageAndTariffEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageAndTariffEndDateTitle == null) {
        break missingId;
      }

      id = R.id.textViewPackageAndTariffStartDate;
      TTextView textViewPackageAndTariffStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageAndTariffStartDate == null) {
        break missingId;
      }

      id = R.id.textViewPackageAndTariffStartDateTitle;
      TTextView textViewPackageAndTariffStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageAndTariffStartDateTitle == null) {
        break missingId;
      }

      id = R.id.textViewPackageDescription;
      TTextView textViewPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageDescription == null) {
        break missingId;
      }

      id = R.id.textViewPackageName;
      TTextView textViewPackageName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when no step broke out; rootView goes in twice, as root and as rootLayout.
      return new LayoutCardSolMyproductsBinding((RelativeLayout) rootView,
          buttonPackageAndTariffCard, cardView, imageViewPackageAndTariff, layoutContent,
          linearLayoutSeekbar, relativeLayoutCardTopBar, relativeLayoutCardViewRoot,
          relativeLayoutContentRoot, rootLayout, seekBarPackageAndTariff, textViewCardRightText,
          textViewCardTitle, textViewDescription, textViewPackageAndTariffCardTitle,
          textViewPackageAndTariffEndDate, textViewPackageAndTariffEndDateTitle,
          textViewPackageAndTariffStartDate, textViewPackageAndTariffStartDateTitle,
          textViewPackageDescription, textViewPackageName, viewDivider);
    }
    // Reached only through a break, with id naming the last view tried; getResourceName turns it
    // into a readable name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
