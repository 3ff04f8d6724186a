/*
 * Declares the view reference and bindable view-model slot for a screen whose content is a single
 * ComposeView; the subclass supplies the root, the view mapping and the setter.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.ms_digital_subscription.packages.filtering.MsDSPackageFilterScreenViewModel;

/**
 * Binding for fragment_ms_ds_package_filter: one ComposeView host, with the
 * screen's view model variable.
 */
public abstract class FragmentMsDsPackageFilterBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @Bindable
  protected MsDSPackageFilterScreenViewModel mDSPackageFilterScreenViewModel;

  /**
   * Only stores the view; the local field count goes straight to ViewDataBinding.
   */
  protected FragmentMsDsPackageFilterBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
