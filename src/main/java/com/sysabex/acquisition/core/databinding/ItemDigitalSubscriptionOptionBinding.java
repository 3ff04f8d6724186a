/*
 * Declares the binding for one subscription-option row: a single check box captured at
 * construction, one nullable preference variable whose setter a subclass implements, and factories
 * that inflate item_digital_subscription_option.
 */
package com.sysabex.acquisition.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.data.model.digitalsubscription.SubscriptionPreferenceDto;
import com.sysabex.acquisition.core.R;

public abstract class ItemDigitalSubscriptionOptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxOption;

  /**
   * Null until setSubscriptionPreferenceDto runs; the getter returns this field as is.
   */
  @Bindable
  protected SubscriptionPreferenceDto mSubscriptionPreferenceDto;

  /**
   * The check box reference is final and set once from the inflated layout.
   */
  protected ItemDigitalSubscriptionOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxOption = checkBoxOption;
  }

  public abstract void setSubscriptionPreferenceDto(
      @Nullable SubscriptionPreferenceDto subscriptionPreferenceDto);

  @Nullable
  public SubscriptionPreferenceDto getSubscriptionPreferenceDto() {
    return mSubscriptionPreferenceDto;
  }

  /**
   * Delegates with the default DataBindingComponent, which may be null.
   */
  @NonNull
  public static ItemDigitalSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout, attaching it to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemDigitalSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDigitalSubscriptionOptionBinding>inflateInternal(inflater, R.layout.item_digital_subscription_option, root, attachToRoot, component);
  }
}
