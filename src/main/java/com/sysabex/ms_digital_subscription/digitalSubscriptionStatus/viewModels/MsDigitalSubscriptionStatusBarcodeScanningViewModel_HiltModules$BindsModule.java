/*
 * Binds MsDigitalSubscriptionStatusBarcodeScanningViewModel to the ViewModel type in Dagger, so
 * the concrete class can meet a ViewModel request; the abstract binds method has no body.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionStatusBarcodeScanningViewModel_HiltModules$BindsModule {
  /**
   * Private so the module cannot be created; Dagger reads only its binding declaration.
   */
  private MsDigitalSubscriptionStatusBarcodeScanningViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionStatusBarcodeScanningViewModel vm);
}
