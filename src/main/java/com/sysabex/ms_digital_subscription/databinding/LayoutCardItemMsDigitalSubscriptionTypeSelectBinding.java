/*
 * Declares the subscription type card's views (the card, the icon and the item row) and its one
 * bindable SubscriptionTypeDto. A subclass implements the setter, while the getter returns the
 * last value stored. The static inflate and bind methods build the binding from
 * layout_card_item_ms_digital_subscription_type_select, using the default component when none is
 * given, and cast the result to this type.
 */
package com.sysabex.ms_digital_subscription.databinding;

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
import com.ralvetro.data.model.digitalsubscription.SubscriptionTypeDto;
import com.sysabex.ms_digital_subscription.R;

/**
 * Binding for the ms subscription type select card, bound to one SubscriptionTypeDto (written in
 * the form data binding gives it; its Impl stands beside it).
 */
public abstract class LayoutCardItemMsDigitalSubscriptionTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageViewSubscriptionTypeIcon;

  @NonNull
  public final LinearLayout linearLayoutItem;

  /**
   * The value may be null, and getSubscriptionTypeDto returns it exactly as stored.
   */
  @Bindable
  protected SubscriptionTypeDto mSubscriptionTypeDto;

  /**
   * The three views come from the layout mapping and stay fixed for the life of the binding.
   */
  protected LayoutCardItemMsDigitalSubscriptionTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, AppCompatImageView imageViewSubscriptionTypeIcon,
      LinearLayout linearLayoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageViewSubscriptionTypeIcon = imageViewSubscriptionTypeIcon;
    this.linearLayoutItem = linearLayoutItem;
  }

  /**
   * An implementation must write mSubscriptionTypeDto, because the getter below reads only that
   * field.
   */
  public abstract void setSubscriptionTypeDto(@Nullable SubscriptionTypeDto subscriptionTypeDto);

  @Nullable
  public SubscriptionTypeDto getSubscriptionTypeDto() {
    return mSubscriptionTypeDto;
  }

  @NonNull
  public static LayoutCardItemMsDigitalSubscriptionTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component. Following LayoutInflater rules, root only supplies
    // layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCardItemMsDigitalSubscriptionTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag onward, so the returned root is not yet in any view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardItemMsDigitalSubscriptionTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the caller adds the view itself, and it gets parent layout
    // parameters only at that point.
    return (LayoutCardItemMsDigitalSubscriptionTypeSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_ms_digital_subscription_type_select, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCardItemMsDigitalSubscriptionTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id.
    return (LayoutCardItemMsDigitalSubscriptionTypeSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_ms_digital_subscription_type_select, root, attachToRoot, component);
  }

  public static LayoutCardItemMsDigitalSubscriptionTypeSelectBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, this returns its binding through the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardItemMsDigitalSubscriptionTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is checked against the view, so a view from another layout does not yield this
    // type.
    return (LayoutCardItemMsDigitalSubscriptionTypeSelectBinding)ViewDataBinding.bind(component, view, R.layout.layout_card_item_ms_digital_subscription_type_select);
  }
}
