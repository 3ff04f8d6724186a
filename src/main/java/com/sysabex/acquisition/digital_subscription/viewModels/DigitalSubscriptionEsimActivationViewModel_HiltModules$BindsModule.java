/*
 * Binds DigitalSubscriptionEsimActivationViewModel as a ViewModel; the private constructor keeps
 * the module from being instantiated.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionEsimActivationViewModel_HiltModules$BindsModule {
  private DigitalSubscriptionEsimActivationViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DigitalSubscriptionEsimActivationViewModel vm);
}
