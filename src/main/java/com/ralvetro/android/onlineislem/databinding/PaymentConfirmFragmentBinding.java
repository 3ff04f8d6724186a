/*
 * Gives typed access to the views of the payment_confirm_fragment layout and creates instances
 * either by inflating that layout or by attaching to a view tree that is already inflated. The
 * class is abstract. Both paths go through ViewDataBinding helpers, inflateInternal and the
 * protected bind, which return the concrete binding mapped to the layout id, such as
 * PaymentConfirmFragmentBindingImpl. That subclass fills every final field through the protected
 * constructor. The single-argument inflate and bind forward to their two-argument forms, passing
 * DataBindingUtil's default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TAgreementInfoBox;
import com.ralvetro.android.onlineislem.customview.TMasterPassRegisterBox;
import com.ralvetro.android.onlineislem.customview.TPaymentInfoBox;
import com.ralvetro.android.onlineislem.customview.TStickyConfirmBox;
import com.ralvetro.core.customview.TTextView;

public abstract class PaymentConfirmFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TAgreementInfoBox agreementInfoBox;

  @NonNull
  public final TAgreementInfoBox autoPaymentAgreementInfoBox;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final ConstraintLayout constraintProcessContainer;

  @NonNull
  public final AppCompatImageView imageCloseButton;

  /**
   * This field holds a nested binding object rather than a view. It is built over the root of the
   * header layout, so the header's own views are reached through it.
   */
  @NonNull
  public final LayoutTopupHeaderWithBackBinding layoutTopupHeader;

  @NonNull
  public final TMasterPassRegisterBox masterPassRegisterBox;

  @NonNull
  public final MasterPassWebView mpWebview;

  /**
   * The concrete subclass fills this field with the layout's root view, taken from slot 0 of its
   * mapped view array.
   */
  @NonNull
  public final ConstraintLayout paymentRootView;

  @NonNull
  public final TPaymentInfoBox phoneInfoBox;

  @NonNull
  public final TPaymentInfoBox productInfoBox;

  @NonNull
  public final RecyclerView recyclerViewSaveCreditCard;

  @NonNull
  public final TStickyConfirmBox stickyConfirmBox;

  @NonNull
  public final TTextView txtPaymentTypeTitle;

  @NonNull
  public final TTextView txtProcessSummaryTitle;

  /**
   * The constructor only stores each reference it is given. The component, root and local field
   * count go straight to ViewDataBinding, and the subclass passes a count of 0.
   */
  protected PaymentConfirmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TAgreementInfoBox agreementInfoBox, TAgreementInfoBox autoPaymentAgreementInfoBox,
      ConstraintLayout constraintLayoutRoot, ConstraintLayout constraintProcessContainer,
      AppCompatImageView imageCloseButton, LayoutTopupHeaderWithBackBinding layoutTopupHeader,
      TMasterPassRegisterBox masterPassRegisterBox, MasterPassWebView mpWebview,
      ConstraintLayout paymentRootView, TPaymentInfoBox phoneInfoBox,
      TPaymentInfoBox productInfoBox, RecyclerView recyclerViewSaveCreditCard,
      TStickyConfirmBox stickyConfirmBox, TTextView txtPaymentTypeTitle,
      TTextView txtProcessSummaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementInfoBox = agreementInfoBox;
    this.autoPaymentAgreementInfoBox = autoPaymentAgreementInfoBox;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.constraintProcessContainer = constraintProcessContainer;
    this.imageCloseButton = imageCloseButton;
    this.layoutTopupHeader = layoutTopupHeader;
    this.masterPassRegisterBox = masterPassRegisterBox;
    this.mpWebview = mpWebview;
    this.paymentRootView = paymentRootView;
    this.phoneInfoBox = phoneInfoBox;
    this.productInfoBox = productInfoBox;
    this.recyclerViewSaveCreditCard = recyclerViewSaveCreditCard;
    this.stickyConfirmBox = stickyConfirmBox;
    this.txtPaymentTypeTitle = txtPaymentTypeTitle;
    this.txtProcessSummaryTitle = txtProcessSummaryTitle;
  }

  @NonNull
  public static PaymentConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it is null if nothing was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and without attaching. The root therefore gets no
    // layout params from a parent, and the caller must add it to the hierarchy.
    return ViewDataBinding.<PaymentConfirmFragmentBinding>inflateInternal(inflater, R.layout.payment_confirm_fragment, null, false, component);
  }

  public static PaymentConfirmFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentConfirmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the protected bind returning the binding type mapped to
    // payment_confirm_fragment for this view.
    return (PaymentConfirmFragmentBinding)bind(component, view, R.layout.payment_confirm_fragment);
  }
}
