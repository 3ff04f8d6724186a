/*
 * Binds MsDigitalSubscriptionErrorInfoViewModel to the ViewModel type for Dagger; the abstract
 * binds method is a declaration only, with Dagger supplying the body.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionErrorInfoViewModel_HiltModules$BindsModule {
  /**
   * Private so nothing creates an instance; Dagger uses only the binding.
   */
  private MsDigitalSubscriptionErrorInfoViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionErrorInfoViewModel vm);
}
