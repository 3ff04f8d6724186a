/*
 * Dagger module binding DigitalSubscriptionIdentityInfoViewModel to ViewModel; its abstract method
 * is a declaration Dagger reads, never called.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionIdentityInfoViewModel_HiltModules$BindsModule {
  private DigitalSubscriptionIdentityInfoViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DigitalSubscriptionIdentityInfoViewModel vm);
}
