/*
 * Declares the views of a subscription-type card and its single bindable SubscriptionTypeDto, plus
 * static entry points that build the binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the same layout resource, and every bind overload reaches
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used where no component is given.
 * A subclass implements setSubscriptionType and writes the type's texts into views it keeps
 * itself.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.digitalsubscription.SubscriptionTypeDto;

public abstract class LayoutCardItemDigitalSubscriptionTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout linearLayoutItem;

  /**
   * Holds the last value passed to setSubscriptionType. The implementation reads it in its binding
   * pass, so assigning it directly does not refresh the views.
   */
  @Bindable
  protected SubscriptionTypeDto mSubscriptionType;

  /**
   * No bindable value feeds this icon; it is only exposed for code that holds the binding.
   */
  @NonNull
  public final AppCompatImageView subscriptionTypeIcon;

  /**
   * Note the parameter order: the icon comes before linearLayoutItem, unlike the field order.
   * Callers must pass the views in this order.
   */
  protected LayoutCardItemDigitalSubscriptionTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, AppCompatImageView subscriptionTypeIcon,
      LinearLayout linearLayoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.linearLayoutItem = linearLayoutItem;
    this.subscriptionTypeIcon = subscriptionTypeIcon;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setSubscriptionType(@Nullable SubscriptionTypeDto subscriptionType);

  @NonNull
  public static LayoutCardItemDigitalSubscriptionTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view itself.
   */
  @NonNull
  public static LayoutCardItemDigitalSubscriptionTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardItemDigitalSubscriptionTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutCardItemDigitalSubscriptionTypeSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_digital_subscription_type_select, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCardItemDigitalSubscriptionTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutCardItemDigitalSubscriptionTypeSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_digital_subscription_type_select, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The layout id selects the binding to
   * create.
   */
  public static LayoutCardItemDigitalSubscriptionTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardItemDigitalSubscriptionTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCardItemDigitalSubscriptionTypeSelectBinding)ViewDataBinding.bind(component, view, R.layout.layout_card_item_digital_subscription_type_select);
  }
}
