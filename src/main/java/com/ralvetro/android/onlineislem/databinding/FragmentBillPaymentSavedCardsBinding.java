/*
 * Gives typed access to the id-bearing views of the fragment_bill_payment_saved_cards layout.
 * These are a pager of saved credit cards, two pay buttons, card images, and installment and info
 * text. inflate creates a detached tree and bind wraps an existing one. Both hand off to
 * ViewDataBinding, whose layout-specific subclass fills the final fields through the protected
 * constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.core.customview.TViewPager;

public abstract class FragmentBillPaymentSavedCardsBinding extends ViewDataBinding {
  /**
   * The two buttons are separate fields, buttonBottomPayBillNewCard and buttonBottomPayBillNow;
   * click handling is attached to each one by the code using the binding.
   */
  @NonNull
  public final TButton buttonBottomPayBillNewCard;

  @NonNull
  public final TButton buttonBottomPayBillNow;

  @NonNull
  public final ImageView imageViewMasterCard;

  @NonNull
  public final AppCompatImageView imageViewPaycell;

  @NonNull
  public final ImageView imageViewVisa;

  @NonNull
  public final LinearLayout linearLayoutPaycellIcons;

  @NonNull
  public final RelativeLayout relativeLayoutSavedCards;

  @NonNull
  public final TTextView textViewInstallment;

  @NonNull
  public final TTextView textViewPaycellInfo;

  /**
   * The binding only holds the pager; it sets no adapter or current page on it.
   */
  @NonNull
  public final TViewPager viewPagerCreditCards;

  /**
   * Arguments follow field order, not layout order; the subclass casts each from its slot before
   * passing it.
   */
  protected FragmentBillPaymentSavedCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottomPayBillNewCard, TButton buttonBottomPayBillNow,
      ImageView imageViewMasterCard, AppCompatImageView imageViewPaycell,
      ImageView imageViewVisa, LinearLayout linearLayoutPaycellIcons,
      RelativeLayout relativeLayoutSavedCards, TTextView textViewInstallment,
      TTextView textViewPaycellInfo, TViewPager viewPagerCreditCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottomPayBillNewCard = buttonBottomPayBillNewCard;
    this.buttonBottomPayBillNow = buttonBottomPayBillNow;
    this.imageViewMasterCard = imageViewMasterCard;
    this.imageViewPaycell = imageViewPaycell;
    this.imageViewVisa = imageViewVisa;
    this.linearLayoutPaycellIcons = linearLayoutPaycellIcons;
    this.relativeLayoutSavedCards = relativeLayoutSavedCards;
    this.textViewInstallment = textViewInstallment;
    this.textViewPaycellInfo = textViewPaycellInfo;
    this.viewPagerCreditCards = viewPagerCreditCards;
  }

  @NonNull
  public static FragmentBillPaymentSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillPaymentSavedCardsBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is unattached and has no
    // container layout params.
    return ViewDataBinding.<FragmentBillPaymentSavedCardsBinding>inflateInternal(inflater, R.layout.fragment_bill_payment_saved_cards, null, false, component);
  }

  public static FragmentBillPaymentSavedCardsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillPaymentSavedCardsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_bill_payment_saved_cards, and the cast relies on that
    // layout id mapping to a subclass of this type.
    return (FragmentBillPaymentSavedCardsBinding)bind(component, view, R.layout.fragment_bill_payment_saved_cards);
  }
}
