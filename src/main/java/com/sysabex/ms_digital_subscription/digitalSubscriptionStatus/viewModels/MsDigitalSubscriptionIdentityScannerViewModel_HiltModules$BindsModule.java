/*
 * Binds MsDigitalSubscriptionIdentityScannerViewModel to the ViewModel type in Dagger; binds stays
 * abstract because Dagger implements it from the parameter type.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionIdentityScannerViewModel_HiltModules$BindsModule {
  /**
   * Private constructor: the module only declares a binding and is never instantiated.
   */
  private MsDigitalSubscriptionIdentityScannerViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionIdentityScannerViewModel vm);
}
