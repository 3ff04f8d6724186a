/*
 * Binds MsDigitalSubscriptionStatusBarcodeViewModel to the ViewModel type in Dagger; binds is
 * abstract, and Dagger generates the code behind the binding.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionStatusBarcodeViewModel_HiltModules$BindsModule {
  /**
   * Private constructor so the module is never instantiated.
   */
  private MsDigitalSubscriptionStatusBarcodeViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionStatusBarcodeViewModel vm);
}
