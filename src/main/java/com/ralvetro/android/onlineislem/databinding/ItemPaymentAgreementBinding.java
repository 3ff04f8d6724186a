/*
 * Holds the two text views of the payment agreement item and the TopUpPaymentConfirmDto they show.
 * The mTopUpPaymentConfirmDto field is bindable, and the abstract setter lets the concrete binding
 * store it and schedule a rebind that shows its title. The inflate overloads either attach the
 * view to a given parent or return it detached. The bind overloads wrap a view already inflated
 * from item_payment_agreement. Overloads without a component fill in the default one.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.payment.response.TopUpPaymentConfirmDto;

public abstract class ItemPaymentAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TTextView agreementTitle;

  @NonNull
  public final TextView textPaymentAgreement;

  /**
   * Source of the title shown in agreementTitle; it stays null until the setter is called.
   */
  @Bindable
  protected TopUpPaymentConfirmDto mTopUpPaymentConfirmDto;

  protected ItemPaymentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView agreementTitle, TextView textPaymentAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTitle = agreementTitle;
    this.textPaymentAgreement = textPaymentAgreement;
  }

  /**
   * Implementations store the dto and mark the binding dirty so the title text is refreshed on the
   * next pass.
   */
  public abstract void setTopUpPaymentConfirmDto(
      @Nullable TopUpPaymentConfirmDto topUpPaymentConfirmDto);

  @NonNull
  public static ItemPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the one-argument version, this one can attach the new view to root straight away when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets its layout params apply to the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemPaymentAgreementBinding>inflateInternal(inflater, R.layout.item_payment_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ItemPaymentAgreementBinding>inflateInternal(inflater, R.layout.item_payment_agreement, null, false, component);
  }

  public static ItemPaymentAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (ItemPaymentAgreementBinding)bind(component, view, R.layout.item_payment_agreement);
  }
}
