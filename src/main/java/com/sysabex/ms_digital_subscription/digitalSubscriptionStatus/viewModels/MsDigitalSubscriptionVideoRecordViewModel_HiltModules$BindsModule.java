/*
 * Binds MsDigitalSubscriptionVideoRecordViewModel to the ViewModel type in Dagger; binds is
 * abstract, so Dagger provides its implementation.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionVideoRecordViewModel_HiltModules$BindsModule {
  /**
   * Private so the module is never created; Dagger uses only the binding.
   */
  private MsDigitalSubscriptionVideoRecordViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionVideoRecordViewModel vm);
}
