/*
 * Holds the views of the small gift box card layout together with two bindable variables, a
 * benefit card and a click listener. It also offers static factories that inflate that layout or
 * bind to one already inflated. Subclasses must implement both setters, which store the variable
 * and schedule the views to refresh. The getters hand back whatever was last stored. Every inflate
 * and bind overload ends in ViewDataBinding with the same layout resource, and the overloads
 * without a component argument pass the library's default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.loyalty.util.CardClickListener;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto;

/**
 * Abstract so that callers work with this type while a subclass supplies the setters and the
 * rebinding logic.
 */
public abstract class ItemGiftBoxSmallCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayoutLayoutCardViewRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageViewEmocan;

  @NonNull
  public final RelativeLayout relativeLayoutHistoryBadge;

  @NonNull
  public final TTextView textViewGiftBoxtDesc;

  @NonNull
  public final TTextView textViewGiftBoxtTitle;

  @NonNull
  public final TTextView textViewHistoryBadgeLeft;

  @NonNull
  public final TTextView textViewHistoryBadgeRight;

  /**
   * Card whose image URL, title and subtitle fill the views; it stays null until setGiftBoxCard is
   * called.
   */
  @Bindable
  protected LoyaltyCorpBenefitCardDto mGiftBoxCard;

  /**
   * Receives the card's name when the card is tapped; it stays null until setCardClickListener is
   * called.
   */
  @Bindable
  protected CardClickListener mCardClickListener;

  /**
   * Each view argument is stored in the public field of the same name, and the component, root and
   * local field count go to ViewDataBinding.
   */
  protected ItemGiftBoxSmallCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout constraintLayoutLayoutCardViewRoot,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      AppCompatImageView imageViewEmocan, RelativeLayout relativeLayoutHistoryBadge,
      TTextView textViewGiftBoxtDesc, TTextView textViewGiftBoxtTitle,
      TTextView textViewHistoryBadgeLeft, TTextView textViewHistoryBadgeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayoutLayoutCardViewRoot = constraintLayoutLayoutCardViewRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewEmocan = imageViewEmocan;
    this.relativeLayoutHistoryBadge = relativeLayoutHistoryBadge;
    this.textViewGiftBoxtDesc = textViewGiftBoxtDesc;
    this.textViewGiftBoxtTitle = textViewGiftBoxtTitle;
    this.textViewHistoryBadgeLeft = textViewHistoryBadgeLeft;
    this.textViewHistoryBadgeRight = textViewHistoryBadgeRight;
  }

  /**
   * Implementations must store the value and request a rebind so the card views show the new data.
   */
  public abstract void setGiftBoxCard(@Nullable LoyaltyCorpBenefitCardDto giftBoxCard);

  @Nullable
  public LoyaltyCorpBenefitCardDto getGiftBoxCard() {
    return mGiftBoxCard;
  }

  /**
   * Implementations must store the listener so that later taps can reach it.
   */
  public abstract void setCardClickListener(@Nullable CardClickListener cardClickListener);

  @Nullable
  public CardClickListener getCardClickListener() {
    return mCardClickListener;
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemGiftBoxSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftBoxSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the caller must add the returned binding's root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemGiftBoxSmallCardBinding>inflateInternal(inflater, R.layout.item_gift_box_small_card, null, false, component);
  }

  @NonNull
  public static ItemGiftBoxSmallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default data binding component, the same one the single-argument inflate uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftBoxSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBoxSmallCardBinding>inflateInternal(inflater, R.layout.item_gift_box_small_card, root, attachToRoot, component);
  }

  /**
   * Binds to a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ItemGiftBoxSmallCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBoxSmallCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (ItemGiftBoxSmallCardBinding)bind(component, view, R.layout.item_gift_box_small_card);
  }
}
