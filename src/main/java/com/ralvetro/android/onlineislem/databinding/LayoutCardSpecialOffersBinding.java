/*
 * Binds the special offers card layout to typed final fields, including two TButtons, an image, a
 * ConstraintLayout and eight TTextViews. inflate turns the layout resource into views and passes
 * the root to bind. bind resolves eighteen required children by ID in alphabetical order of field
 * name and aborts with a NullPointerException naming the first one absent. Only after every lookup
 * succeeds does the private constructor store the references, so a caller holding an instance can
 * use any field without a null check.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class LayoutCardSpecialOffersBinding implements ViewBinding {
  /**
   * The view that bind received, narrowed to RelativeLayout; rootLayout refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * TButton from the core custom views; bound from R.id.buttonSpecialOfferCard and required, like
   * every public field here.
   */
  @NonNull
  public final TButton buttonSpecialOfferCard;

  @NonNull
  public final TButton buttonSpecialOfferSuperGift;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as ConstraintLayout, so the view under R.id.constraintLayoutSuperGift in the layout
   * must be that class or a subclass, or the assignment in bind fails at runtime with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSuperGift;

  @NonNull
  public final AppCompatImageView imageViewSpecialOffer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout relativeLayoutCardTopBar;

  @NonNull
  public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull
  public final RelativeLayout relativeLayoutContentRoot;

  /**
   * Not a child lookup: bind fills it with the root itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TTextView textViewCardRightText;

  @NonNull
  public final TTextView textViewCardTitle;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceUnit;

  @NonNull
  public final TTextView textViewSpecialOfferCardTitle;

  @NonNull
  public final TTextView textViewSpecialOfferDescription;

  @NonNull
  public final TTextView textViewSuperGiftDescription;

  @NonNull
  public final TTextView textViewSuperGiftTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Takes the root first, then every child in the same alphabetical order bind resolves them;
   * callers cannot reach it, which keeps partly bound instances from existing.
   */
  private LayoutCardSpecialOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull TButton buttonSpecialOfferCard, @NonNull TButton buttonSpecialOfferSuperGift,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayoutSuperGift,
      @NonNull AppCompatImageView imageViewSpecialOffer, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout relativeLayoutCardTopBar,
      @NonNull RelativeLayout relativeLayoutCardViewRoot,
      @NonNull RelativeLayout relativeLayoutContentRoot, @NonNull RelativeLayout rootLayout,
      @NonNull TTextView textViewCardRightText, @NonNull TTextView textViewCardTitle,
      @NonNull TTextView textViewPrice, @NonNull TTextView textViewPriceUnit,
      @NonNull TTextView textViewSpecialOfferCardTitle,
      @NonNull TTextView textViewSpecialOfferDescription,
      @NonNull TTextView textViewSuperGiftDescription, @NonNull TTextView textViewSuperGiftTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonSpecialOfferCard = buttonSpecialOfferCard;
    this.buttonSpecialOfferSuperGift = buttonSpecialOfferSuperGift;
    this.cardView = cardView;
    this.constraintLayoutSuperGift = constraintLayoutSuperGift;
    this.imageViewSpecialOffer = imageViewSpecialOffer;
    this.layoutContent = layoutContent;
    this.relativeLayoutCardTopBar = relativeLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.rootLayout = rootLayout;
    this.textViewCardRightText = textViewCardRightText;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewPrice = textViewPrice;
    this.textViewPriceUnit = textViewPriceUnit;
    this.textViewSpecialOfferCardTitle = textViewSpecialOfferCardTitle;
    this.textViewSpecialOfferDescription = textViewSpecialOfferDescription;
    this.textViewSuperGiftDescription = textViewSuperGiftDescription;
    this.textViewSuperGiftTitle = textViewSuperGiftTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the RelativeLayout root, which callers add to a container themselves when they
   * inflated without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the root receives no layout parameters
   * from a container.
   */
  @NonNull
  public static LayoutCardSpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is left to the
    // branch below so that it happens exactly once.
    View root = inflater.inflate(R.layout.layout_card_special_offers, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView; the
    // binding is returned only after the view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, such as one inflated elsewhere; rootView must
   * be a RelativeLayout and each checked ID must resolve among its descendants.
   */
  @NonNull
  public static LayoutCardSpecialOffersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so the failure branch after the block can name the
      // view that broke the chain.
      id = R.id.buttonSpecialOfferCard;
      TButton buttonSpecialOfferCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpecialOfferCard == null) {
        break missingId;
      }

      id = R.id.buttonSpecialOfferSuperGift;
      TButton buttonSpecialOfferSuperGift = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpecialOfferSuperGift == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSuperGift;
      ConstraintLayout constraintLayoutSuperGift = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSuperGift == null) {
        break missingId;
      }

      id = R.id.imageViewSpecialOffer;
      AppCompatImageView imageViewSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpecialOffer == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // Cast rather than lookup; it sits between the relativeLayoutContentRoot and
      // textViewCardRightText checks only because of alphabetical order, and a non-RelativeLayout
      // root throws ClassCastException here rather than reaching the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      id = R.id.textViewPrice;
      TTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPriceUnit;
      TTextView textViewPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceUnit == null) {
        break missingId;
      }

      id = R.id.textViewSpecialOfferCardTitle;
      TTextView textViewSpecialOfferCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialOfferCardTitle == null) {
        break missingId;
      }

      id = R.id.textViewSpecialOfferDescription;
      TTextView textViewSpecialOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialOfferDescription == null) {
        break missingId;
      }

      id = R.id.textViewSuperGiftDescription;
      TTextView textViewSuperGiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuperGiftDescription == null) {
        break missingId;
      }

      id = R.id.textViewSuperGiftTitle;
      TTextView textViewSuperGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuperGiftTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the root is cast again for the
      // rootView argument, the same object as rootLayout.
      return new LayoutCardSpecialOffersBinding((RelativeLayout) rootView, buttonSpecialOfferCard,
          buttonSpecialOfferSuperGift, cardView, constraintLayoutSuperGift, imageViewSpecialOffer,
          layoutContent, relativeLayoutCardTopBar, relativeLayoutCardViewRoot,
          relativeLayoutContentRoot, rootLayout, textViewCardRightText, textViewCardTitle,
          textViewPrice, textViewPriceUnit, textViewSpecialOfferCardTitle,
          textViewSpecialOfferDescription, textViewSuperGiftDescription, textViewSuperGiftTitle,
          viewDivider);
    }
    // For example, if textViewPrice is present but textViewPriceUnit is missing, id was last set
    // to R.id.textViewPriceUnit, and getResourceName turns it into the full package:type/entry
    // name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
