/*
 * Abstract binding for the package-filter fragment layout: it exposes the layout's ComposeView and
 * holds two bindable view models. The static inflate and bind helpers go through ViewDataBinding
 * using the fragment_ds_package_filter layout to produce the concrete binding.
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
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class FragmentDsPackageFilterBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @Bindable
  protected DSPackageFilterScreenViewModel mDSPackageFilterScreenViewModel;

  @Bindable
  protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks for this binding.
   */
  protected FragmentDsPackageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentDsPackageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDsPackageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root view to
    // its container.
    return ViewDataBinding.<FragmentDsPackageFilterBinding>inflateInternal(inflater, R.layout.fragment_ds_package_filter, null, false, component);
  }

  public static FragmentDsPackageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDsPackageFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_ds_package_filter.
    return (FragmentDsPackageFilterBinding)bind(component, view, R.layout.fragment_ds_package_filter);
  }
}
