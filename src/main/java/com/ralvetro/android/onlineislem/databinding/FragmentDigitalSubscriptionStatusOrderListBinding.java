/*
 * Declares the typed view fields and view-model fields for the order-list status layout, together
 * with static entry points that either inflate that layout or bind an existing view of it. A
 * subclass receives every view through the protected constructor and does the binding work against
 * these fields.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderListViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class FragmentDigitalSubscriptionStatusOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonActivateCardEDevlet;

  @NonNull
  public final TButton buttonActivateCardNFC;

  @NonNull
  public final MaterialButton buttonViewCargo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialCardView cardViewHowToEDevletVideo;

  @NonNull
  public final MaterialCardView cardViewHowToNfcVideo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Binding object for the included header layout rather than a plain view, so that the header's
   * own variables are set through it.
   */
  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  /**
   * Typed as a plain View, so only generic View members can be reached through this field.
   */
  @NonNull
  public final View linearLayoutItemOrderStatusColor;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TTextView textViewOrder;

  @NonNull
  public final TTextView textViewOrderCargoStatus;

  @NonNull
  public final TTextView textViewOrderCargoStatusLabel;

  @NonNull
  public final TTextView textViewOrderDate;

  @NonNull
  public final TTextView textViewOrderDateLabel;

  @NonNull
  public final TTextView textViewOrderLabel;

  @NonNull
  public final TTextView textViewOrderNo;

  @NonNull
  public final TTextView textViewOrderNoLabel;

  @NonNull
  public final TTextView textViewOrderStatus;

  @NonNull
  public final TTextView textViewOrderStatusLabel;

  @NonNull
  public final TTextView textViewOrderTargetMsisdn;

  @NonNull
  public final TTextView textViewOrderTargetMsisdnLabel;

  /**
   * Protected so that a subclass can read the current value while binding. It stays null until it
   * is assigned.
   */
  @Bindable
  protected DigitalSubscriptionStatusOrderListViewModel mDigitalSubscriptionStatusOrderQueryViewModel;

  @Bindable
  protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  @Bindable
  protected DigitalSubscriptionSharedParamsViewModel mSharedParamsViewModel;

  /**
   * _localFieldCount is passed to the base class, which sizes its slots for observed fields. Views
   * are stored in the order received, so the caller's arguments must follow this parameter order
   * exactly.
   */
  protected FragmentDigitalSubscriptionStatusOrderListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TButton buttonActivateCardEDevlet,
      TButton buttonActivateCardNFC, MaterialButton buttonViewCargo, CardView cardView,
      MaterialCardView cardViewHowToEDevletVideo, MaterialCardView cardViewHowToNfcVideo,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      LayoutDigitalSubscriptionHeaderBinding header, View linearLayoutItemOrderStatusColor,
      NestedScrollView nestedScrollView, TTextView textViewOrder, TTextView textViewOrderCargoStatus,
      TTextView textViewOrderCargoStatusLabel, TTextView textViewOrderDate,
      TTextView textViewOrderDateLabel, TTextView textViewOrderLabel, TTextView textViewOrderNo,
      TTextView textViewOrderNoLabel, TTextView textViewOrderStatus,
      TTextView textViewOrderStatusLabel, TTextView textViewOrderTargetMsisdn,
      TTextView textViewOrderTargetMsisdnLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivateCardEDevlet = buttonActivateCardEDevlet;
    this.buttonActivateCardNFC = buttonActivateCardNFC;
    this.buttonViewCargo = buttonViewCargo;
    this.cardView = cardView;
    this.cardViewHowToEDevletVideo = cardViewHowToEDevletVideo;
    this.cardViewHowToNfcVideo = cardViewHowToNfcVideo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.header = header;
    this.linearLayoutItemOrderStatusColor = linearLayoutItemOrderStatusColor;
    this.nestedScrollView = nestedScrollView;
    this.textViewOrder = textViewOrder;
    this.textViewOrderCargoStatus = textViewOrderCargoStatus;
    this.textViewOrderCargoStatusLabel = textViewOrderCargoStatusLabel;
    this.textViewOrderDate = textViewOrderDate;
    this.textViewOrderDateLabel = textViewOrderDateLabel;
    this.textViewOrderLabel = textViewOrderLabel;
    this.textViewOrderNo = textViewOrderNo;
    this.textViewOrderNoLabel = textViewOrderNoLabel;
    this.textViewOrderStatus = textViewOrderStatus;
    this.textViewOrderStatusLabel = textViewOrderStatusLabel;
    this.textViewOrderTargetMsisdn = textViewOrderTargetMsisdn;
    this.textViewOrderTargetMsisdnLabel = textViewOrderTargetMsisdnLabel;
  }

  @Nullable
  public DigitalSubscriptionSharedParamsViewModel getSharedParamsViewModel() {
    // Returns the last stored value, which may be null.
    return mSharedParamsViewModel;
  }

  @NonNull
  public static FragmentDigitalSubscriptionStatusOrderListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionStatusOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until the caller adds it to one.
    return ViewDataBinding.<FragmentDigitalSubscriptionStatusOrderListBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_status_order_list, null, false, component);
  }

  public static FragmentDigitalSubscriptionStatusOrderListBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionStatusOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base method which layout's binding to create. The cast relies on
    // that binding being of this type.
    return (FragmentDigitalSubscriptionStatusOrderListBinding)bind(component, view, R.layout.fragment_digital_subscription_status_order_list);
  }
}
