/*
 * View binding for the item_gift_box_history layout, whose root is a card view. bind resolves nine
 * required children by id in a fixed order inside a labeled block. The first one not found ends
 * the block, so the NullPointerException can name it, and the holder is built only when all nine
 * are present. inflate creates the layout without attaching it, optionally adds it to the parent,
 * and then binds. getRoot returns the same card that is exposed as contentCard.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemGiftBoxHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; both are set from the single root card in bind.
   */
  @NonNull
  public final CardView contentCard;

  @NonNull
  public final ConstraintLayout cardViewRootLayout;

  /**
   * Guidelines draw nothing; holding them lets code read or change the guide positions the other
   * views are constrained to.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final TTextView bottomText;

  @NonNull
  public final TTextView descText;

  @NonNull
  public final TTextView titleText;

  private ItemGiftBoxHistoryBinding(@NonNull CardView rootView, @NonNull CardView contentCard,
      @NonNull ConstraintLayout cardViewRootLayout, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull AppCompatImageView closeImage, @NonNull LinearLayout colorLayout,
      @NonNull TTextView bottomText, @NonNull TTextView descText, @NonNull TTextView titleText) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.cardViewRootLayout = cardViewRootLayout;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.closeImage = closeImage;
    this.colorLayout = colorLayout;
    this.bottomText = bottomText;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBoxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBoxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to addView when attachToParent is
    // true, which then needs a non-null parent, or otherwise to the caller.
    View root = inflater.inflate(R.layout.item_gift_box_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBoxHistoryBinding bind(@NonNull View rootView) {
    // The root card is also the content card; a root of any other type throws ClassCastException
    // here, before any id is checked.
    CardView contentCard = (CardView) rootView;

    int id;
    missingId: {
      // Each step sets id first, so a failed lookup leaves the missing view's id for the error
      // message.
      id = R.id.constraintLayoutLayoutCardViewRoot;
      ConstraintLayout cardViewRootLayout = rootView.findViewById(id);
      if (cardViewRootLayout == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.linearLayoutItemGiftBoxHistoryColor;
      LinearLayout colorLayout = rootView.findViewById(id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.textViewGiftBoxtBottom;
      TTextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.textViewGiftBoxtDesc;
      TTextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.textViewGiftBoxtTitle;
      TTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new ItemGiftBoxHistoryBinding((CardView) rootView, contentCard, cardViewRootLayout,
          endGuideline, startGuideline, topGuideline, closeImage, colorLayout, bottomText, descText,
          titleText);
    }
    // For example, if the three guidelines are present but the close image is missing, id holds
    // imageViewClose and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
