/*
 * Binds DigitalSubscriptionStatusBarcodeViewModel to the ViewModel type with one abstract @Binds
 * method. The module cannot be instantiated.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionStatusBarcodeViewModel_HiltModules$BindsModule {
  private DigitalSubscriptionStatusBarcodeViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DigitalSubscriptionStatusBarcodeViewModel vm);
}
