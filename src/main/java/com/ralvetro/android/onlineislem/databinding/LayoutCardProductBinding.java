/*
 * Holds typed references to the views of the product card layout, so callers can set text, images
 * and click handlers without repeated id lookups. A caller gets an instance either from inflate,
 * which builds R.layout.layout_card_product and then hands the result to bind, or from bind alone
 * on a tree that already exists. bind looks up each required child in a fixed order and only
 * constructs the object once every lookup has succeeded. Every field is final and set once, so a
 * binding always describes the tree it was made from.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * Instances come only from bind, because the constructor is private; each public field is the view
 * whose id matches its name.
 */
public final class LayoutCardProductBinding implements ViewBinding {
  /**
   * Outermost view of the card, returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull private final RelativeLayout root;

  @NonNull public final TButton buttonBuyProduct;

  @NonNull public final CardView cardView;

  @NonNull public final AppCompatImageView imageViewProduct;

  @NonNull public final LinearLayout layoutContent;

  @NonNull public final RelativeLayout relativeLayoutCardTopBar;

  @NonNull public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull public final RelativeLayout relativeLayoutContentRoot;

  @NonNull public final RelativeLayout rootLayout;

  @NonNull public final TTextView textViewCardRightText;

  @NonNull public final TTextView textViewCardTitle;

  @NonNull public final TTextView textViewProductDescription;

  @NonNull public final TTextView textViewProductName;

  @NonNull public final TTextView textViewProductPrice;

  @NonNull public final TextView textViewProductPriceUnit;

  @NonNull public final TTextView textViewRibbon1;

  @NonNull public final TTextView textViewRibbon2;

  @NonNull public final View viewDivider;

  private LayoutCardProductBinding(@NonNull RelativeLayout root,
      @NonNull TButton buttonBuyProduct, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageViewProduct, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout relativeLayoutCardTopBar,
      @NonNull RelativeLayout relativeLayoutCardViewRoot,
      @NonNull RelativeLayout relativeLayoutContentRoot, @NonNull RelativeLayout rootLayout,
      @NonNull TTextView textViewCardRightText, @NonNull TTextView textViewCardTitle,
      @NonNull TTextView textViewProductDescription, @NonNull TTextView textViewProductName,
      @NonNull TTextView textViewProductPrice, @NonNull TextView textViewProductPriceUnit,
      @NonNull TTextView textViewRibbon1, @NonNull TTextView textViewRibbon2,
      @NonNull View viewDivider) {
    this.root = root;
    this.buttonBuyProduct = buttonBuyProduct;
    this.cardView = cardView;
    this.imageViewProduct = imageViewProduct;
    this.layoutContent = layoutContent;
    this.relativeLayoutCardTopBar = relativeLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.rootLayout = rootLayout;
    this.textViewCardRightText = textViewCardRightText;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewProductDescription = textViewProductDescription;
    this.textViewProductName = textViewProductName;
    this.textViewProductPrice = textViewProductPrice;
    this.textViewProductPriceUnit = textViewProductPriceUnit;
    this.textViewRibbon1 = textViewRibbon1;
    this.textViewRibbon2 = textViewRibbon2;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the view that inflate attaches to a parent when asked to, and that a caller adds to a
   * container otherwise.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCardProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card stays detached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build layout parameters for the card while
    // still returning the card's own root, so bind gets the card and not the parent.
    View root = inflater.inflate(R.layout.layout_card_product, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold every id below in its subtree and must itself be a RelativeLayout,
   * otherwise the casts near the end throw ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static LayoutCardProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so the error names the first absent view: if
      // buttonBuyProduct is found but cardView is not, id still holds R.id.cardView at the break.
      id = R.id.buttonBuyProduct;
      TButton buttonBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyProduct == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      AppCompatImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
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

      // The root needs no lookup because it is rootView itself; id is left unchanged here.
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

      id = R.id.textViewProductDescription;
      TTextView textViewProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductDescription == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TTextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.textViewProductPrice;
      TTextView textViewProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductPrice == null) {
        break missingId;
      }

      id = R.id.textViewProductPriceUnit;
      TextView textViewProductPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductPriceUnit == null) {
        break missingId;
      }

      id = R.id.textViewRibbon1;
      TTextView textViewRibbon1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRibbon1 == null) {
        break missingId;
      }

      id = R.id.textViewRibbon2;
      TTextView textViewRibbon2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRibbon2 == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is passed twice, as root and as
      // rootLayout.
      return new LayoutCardProductBinding((RelativeLayout) rootView, buttonBuyProduct, cardView,
          imageViewProduct, layoutContent, relativeLayoutCardTopBar, relativeLayoutCardViewRoot,
          relativeLayoutContentRoot, rootLayout, textViewCardRightText, textViewCardTitle,
          textViewProductDescription, textViewProductName, textViewProductPrice,
          textViewProductPriceUnit, textViewRibbon1, textViewRibbon2, viewDivider);
    }
    // Runs only after a break, with id holding the last id tried, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
