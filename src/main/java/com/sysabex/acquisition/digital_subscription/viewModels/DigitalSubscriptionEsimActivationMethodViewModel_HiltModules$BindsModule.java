/*
 * Dagger module binding DigitalSubscriptionEsimActivationMethodViewModel to ViewModel; the
 * abstract binds method is a declaration Dagger reads, not code that runs.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionEsimActivationMethodViewModel_HiltModules$BindsModule {
  private DigitalSubscriptionEsimActivationMethodViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DigitalSubscriptionEsimActivationMethodViewModel vm);
}
