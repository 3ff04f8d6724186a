/*
 * Exposes one recurring payment order card: three included info boxes, a bank name label, an empty
 * card number text and a separator inside a MaterialCardView. Two bindable inputs, the card status
 * and the order item, are set through the abstract setters. The concrete subclass turns these
 * inputs into visibility and delete-mode changes on the boxes. The static inflate and bind methods
 * get the instance from the data binding library for this layout.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.payment.RecurringPaymentOrderItem;

public abstract class ListItemRecurringPaymentOrderCardBinding extends ViewDataBinding {
  /**
   * The three box fields are nested bindings rather than views; billInfoBox and
   * paymentMethodInfoBox share one layout type, while billDueInfoBox uses a different one.
   */
  @NonNull
  public final LayoutPaymentRecurringBillInfoBoxBinding billDueInfoBox;

  @NonNull
  public final LayoutPaymentRecurringOrderBoxBinding billInfoBox;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TTextView emptyCardNumber;

  @NonNull
  public final LayoutPaymentRecurringOrderBoxBinding paymentMethodInfoBox;

  @NonNull
  public final TTextView textViewBankName;

  @NonNull
  public final View viewSeperator;

  /**
   * Both inputs may be null: the subclass treats a null status as false and a null item as having
   * no order type.
   */
  @Bindable
  protected Boolean mCardStatus;

  @Bindable
  protected RecurringPaymentOrderItem mOrderItem;

  protected ListItemRecurringPaymentOrderCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPaymentRecurringBillInfoBoxBinding billDueInfoBox,
      LayoutPaymentRecurringOrderBoxBinding billInfoBox, MaterialCardView cardView,
      TTextView emptyCardNumber, LayoutPaymentRecurringOrderBoxBinding paymentMethodInfoBox,
      TTextView textViewBankName, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billDueInfoBox = billDueInfoBox;
    this.billInfoBox = billInfoBox;
    this.cardView = cardView;
    this.emptyCardNumber = emptyCardNumber;
    this.paymentMethodInfoBox = paymentMethodInfoBox;
    this.textViewBankName = textViewBankName;
    this.viewSeperator = viewSeperator;
  }

  /**
   * The setters store the value and schedule a rebind, so the views change on the next
   * executeBindings, not during the call.
   */
  public abstract void setCardStatus(@Nullable Boolean cardStatus);

  public abstract void setOrderItem(@Nullable RecurringPaymentOrderItem orderItem);

  @NonNull
  public static ListItemRecurringPaymentOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecurringPaymentOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent as root with attachToRoot false builds layout parameters for that parent
    // without adding the view to it, as list adapters require.
    return ViewDataBinding.<ListItemRecurringPaymentOrderCardBinding>inflateInternal(inflater, R.layout.list_item_recurring_payment_order_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecurringPaymentOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ parameters of the card's root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecurringPaymentOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemRecurringPaymentOrderCardBinding>inflateInternal(inflater, R.layout.list_item_recurring_payment_order_card, null, false, component);
  }

  public static ListItemRecurringPaymentOrderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecurringPaymentOrderCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's general result to this binding type.
    return (ListItemRecurringPaymentOrderCardBinding)bind(component, view, R.layout.list_item_recurring_payment_order_card);
  }
}
