/*
 * Binds DigitalSubscriptionFinishViewModel as a ViewModel; the private constructor stops
 * instantiation of the module.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionFinishViewModel_HiltModules$BindsModule {
  private DigitalSubscriptionFinishViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DigitalSubscriptionFinishViewModel vm);
}
