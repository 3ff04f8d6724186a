/*
 * Abstract data-binding class for the item_digital_subscription_package_benefit_icon layout,
 * exposing its single image view. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those delegate to ViewDataBinding to
 * create or look up the concrete binding for this layout.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class ItemDigitalSubscriptionPackageBenefitIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewBenefitIcon;

  protected ItemDigitalSubscriptionPackageBenefitIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewBenefitIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBenefitIcon = imageViewBenefitIcon;
  }

  @NonNull
  public static ItemDigitalSubscriptionPackageBenefitIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDigitalSubscriptionPackageBenefitIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemDigitalSubscriptionPackageBenefitIconBinding>inflateInternal(inflater, R.layout.item_digital_subscription_package_benefit_icon, null, false, component);
  }

  public static ItemDigitalSubscriptionPackageBenefitIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalSubscriptionPackageBenefitIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id and casts the result to this type.
    return (ItemDigitalSubscriptionPackageBenefitIconBinding)bind(component, view, R.layout.item_digital_subscription_package_benefit_icon);
  }
}
