/*
 * Exposes the package list layout's single ComposeView and two bindable view-model slots to its
 * subclass. Instances come from the static inflate and bind factories, which resolve to the
 * subclass built for fragment_digital_subscription_package_list. No setter is declared on this
 * type, so it offers no way to pass view models in.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionPackageListViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class FragmentDigitalSubscriptionPackageListBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * Set only through the subclass's setter.
   */
  @Bindable
  protected DigitalSubscriptionPackageListViewModel mDigitalSubscriptionPackageListViewModel;

  @Bindable
  protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  protected FragmentDigitalSubscriptionPackageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentDigitalSubscriptionPackageListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionPackageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentDigitalSubscriptionPackageListBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_package_list, null, false, component);
  }

  public static FragmentDigitalSubscriptionPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionPackageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from fragment_digital_subscription_package_list, because the
    // base bind builds whatever binding is registered for that id.
    return (FragmentDigitalSubscriptionPackageListBinding)bind(component, view, R.layout.fragment_digital_subscription_package_list);
  }
}
