/*
 * Declares the data-binding holder for item_gift_box_big_card. It exposes each view of the layout
 * as a public field, plus two bindable variables: a click listener and the card data, which the
 * concrete subclass reads when it rebinds. The static inflate and bind methods route through
 * ViewDataBinding with this layout's ID, which returns that subclass with its fields filled from
 * the mapped view array.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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

public abstract class ItemGiftBoxBigCardBinding extends ViewDataBinding {

  /**
   * The subclass reads it only when the card is tapped, so replacing it takes effect on the next
   * tap without a view refresh.
   */
  @Bindable
  protected CardClickListener mCardClickListener;

  /**
   * Supplies the title, subtitle and image URL that the subclass writes into the text views and
   * the background image. Its name is what a tap passes to the listener.
   */
  @Bindable
  protected LoyaltyCorpBenefitCardDto mGiftBoxCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayoutLayoutCardViewRoot;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTextStart;

  @NonNull
  public final AppCompatImageView imageViewPrivilegeBackground;

  @NonNull
  public final LinearLayout linearLayoutItemGiftBoxColor;

  @NonNull
  public final LinearLayout linearLayoutItemGiftBoxColor2;

  @NonNull
  public final TTextView textViewGiftBoxtBottom;

  @NonNull
  public final TTextView textViewGiftBoxtBottom2;

  @NonNull
  public final TTextView textViewPrivilegeDesc;

  @NonNull
  public final TTextView textViewPrivilegeTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass for this
   * layout passes 0. The view arguments must be in the order the subclass reads them from its
   * bindings array.
   */
  protected ItemGiftBoxBigCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout constraintLayoutLayoutCardViewRoot,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTextStart, AppCompatImageView imageViewPrivilegeBackground,
      LinearLayout linearLayoutItemGiftBoxColor, LinearLayout linearLayoutItemGiftBoxColor2,
      TTextView textViewGiftBoxtBottom, TTextView textViewGiftBoxtBottom2,
      TTextView textViewPrivilegeDesc, TTextView textViewPrivilegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayoutLayoutCardViewRoot = constraintLayoutLayoutCardViewRoot;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTextStart = guidelineTextStart;
    this.imageViewPrivilegeBackground = imageViewPrivilegeBackground;
    this.linearLayoutItemGiftBoxColor = linearLayoutItemGiftBoxColor;
    this.linearLayoutItemGiftBoxColor2 = linearLayoutItemGiftBoxColor2;
    this.textViewGiftBoxtBottom = textViewGiftBoxtBottom;
    this.textViewGiftBoxtBottom2 = textViewGiftBoxtBottom2;
    this.textViewPrivilegeDesc = textViewPrivilegeDesc;
    this.textViewPrivilegeTitle = textViewPrivilegeTitle;
  }

  @NonNull
  public static ItemGiftBoxBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default DataBindingComponent is set on DataBindingUtil, which can be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ItemGiftBoxBigCardBinding>inflateInternal(inflater, R.layout.item_gift_box_big_card, null, false, component);
  }

  public static ItemGiftBoxBigCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBoxBigCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's ID. The cast assumes the view was inflated
    // from item_gift_box_big_card.
    return (ItemGiftBoxBigCardBinding)bind(component, view, R.layout.item_gift_box_big_card);
  }
}
