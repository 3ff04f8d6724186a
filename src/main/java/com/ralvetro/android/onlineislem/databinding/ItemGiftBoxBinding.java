/*
 * Gives typed access to the views of the item_gift_box layout, whose root is a CardView. inflate
 * creates the view tree and hands it to bind. bind looks up each required child by id and builds
 * the binding only when every one is found; otherwise it throws, naming the first missing id. The
 * fields are fixed at construction, and getRoot returns the root card.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class ItemGiftBoxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TButton buttonGiftBox;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayoutCardViewRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageViewBadge;

  @NonNull
  public final ImageView imageViewEmocan;

  @NonNull
  public final LinearLayout linearLayoutItemGiftBoxColor;

  @NonNull
  public final TTextView textViewGiftBoxtBottom;

  @NonNull
  public final TTextView textViewGiftBoxtDesc;

  @NonNull
  public final TTextView textViewGiftBoxtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private ItemGiftBoxBinding(@NonNull CardView rootView, @NonNull TButton buttonGiftBox,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayoutCardViewRoot,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView imageViewBadge,
      @NonNull ImageView imageViewEmocan, @NonNull LinearLayout linearLayoutItemGiftBoxColor,
      @NonNull TTextView textViewGiftBoxtBottom, @NonNull TTextView textViewGiftBoxtDesc,
      @NonNull TTextView textViewGiftBoxtTitle) {
    this.rootView = rootView;
    this.buttonGiftBox = buttonGiftBox;
    this.cardView = cardView;
    this.constraintLayoutCardViewRoot = constraintLayoutCardViewRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewBadge = imageViewBadge;
    this.imageViewEmocan = imageViewEmocan;
    this.linearLayoutItemGiftBoxColor = linearLayoutItemGiftBoxColor;
    this.textViewGiftBoxtBottom = textViewGiftBoxtBottom;
    this.textViewGiftBoxtDesc = textViewGiftBoxtDesc;
    this.textViewGiftBoxtTitle = textViewGiftBoxtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards, so root is always the
    // layout's own root to pass to bind. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gift_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBoxBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup breaks out of missingId, the code after
    // the block names exactly the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first null result; each one searches the views
    // under rootView.
    missingId: {
      id = R.id.buttonGiftBox;
      TButton buttonGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonGiftBox == null) {
        break missingId;
      }

      // cardView is the root itself rather than a child lookup, so cardView and rootView refer to
      // the same view; a root that is not a CardView fails here with ClassCastException.
      CardView cardView = (CardView) rootView;

      // This view is looked up under R.id.constraintLayoutLayoutCardViewRoot and stored in the
      // constraintLayoutCardViewRoot field.
      id = R.id.constraintLayoutLayoutCardViewRoot;
      ConstraintLayout constraintLayoutCardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCardViewRoot == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageViewBadge;
      ImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge == null) {
        break missingId;
      }

      id = R.id.imageViewEmocan;
      ImageView imageViewEmocan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmocan == null) {
        break missingId;
      }

      id = R.id.linearLayoutItemGiftBoxColor;
      LinearLayout linearLayoutItemGiftBoxColor = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItemGiftBoxColor == null) {
        break missingId;
      }

      id = R.id.textViewGiftBoxtBottom;
      TTextView textViewGiftBoxtBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftBoxtBottom == null) {
        break missingId;
      }

      id = R.id.textViewGiftBoxtDesc;
      TTextView textViewGiftBoxtDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftBoxtDesc == null) {
        break missingId;
      }

      id = R.id.textViewGiftBoxtTitle;
      TTextView textViewGiftBoxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftBoxtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again for the private
      // rootView field.
      return new ItemGiftBoxBinding((CardView) rootView, buttonGiftBox, cardView,
          constraintLayoutCardViewRoot, guidelineEnd, guidelineStart, guidelineTop, imageViewBadge,
          imageViewEmocan, linearLayoutItemGiftBoxColor, textViewGiftBoxtBottom, textViewGiftBoxtDesc,
          textViewGiftBoxtTitle);
    }
    // getResourceName turns the failing numeric id into its package-qualified resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
