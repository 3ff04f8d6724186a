/*
 * Registers DSStatusBarcodeInformationViewModel in Hilt's view model map. The abstract @Binds
 * method exposes the injected instance as a ViewModel, stored under its fully qualified class
 * name. The private constructor prevents instances of the module.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class DSStatusBarcodeInformationViewModel_HiltModules$BindsModule {
  private DSStatusBarcodeInformationViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @StringKey("com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSStatusBarcodeInformationViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(DSStatusBarcodeInformationViewModel vm);
}
