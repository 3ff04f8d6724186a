/*
 * Abstract data-binding type for the digital-subscription option row. Its only bound view is a
 * CheckBox, and it holds a bindable SubscriptionPreferenceDto for the concrete class to render.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_digital_subscription_option layout. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.digitalsubscription.SubscriptionPreferenceDto;

public abstract class ItemDigitalSubscriptionOptionBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the last preference passed to the setter and may be null. The concrete binding reads it
   * during each binding pass.
   */
  @Bindable
  protected SubscriptionPreferenceDto mSubscriptionPreference;

  protected ItemDigitalSubscriptionOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * This setter is the only way to feed data to the row; the implementation stores the item and
   * schedules a rebind.
   */
  public abstract void setSubscriptionPreference(@Nullable SubscriptionPreferenceDto item);

  @NonNull
  public static ItemDigitalSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached to anything.
    return ViewDataBinding.<ItemDigitalSubscriptionOptionBinding>inflateInternal(inflater, R.layout.item_digital_subscription_option, null, false, component);
  }

  @NonNull
  public static ItemDigitalSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attachToRoot flag go straight to inflateInternal, which builds the
    // binding for this layout.
    return ViewDataBinding.<ItemDigitalSubscriptionOptionBinding>inflateInternal(inflater, R.layout.item_digital_subscription_option, root, attachToRoot, component);
  }

  public static ItemDigitalSubscriptionOptionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalSubscriptionOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_digital_subscription_option, since
    // bind picks the binding class from that layout ID.
    return (ItemDigitalSubscriptionOptionBinding)bind(component, view, R.layout.item_digital_subscription_option);
  }
}
