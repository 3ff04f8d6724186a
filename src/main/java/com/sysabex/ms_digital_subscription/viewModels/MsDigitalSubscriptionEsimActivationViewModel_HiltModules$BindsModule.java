/*
 * A Dagger module whose single binding exposes an injected
 * MsDigitalSubscriptionEsimActivationViewModel as a ViewModel, the type requested by callers.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionEsimActivationViewModel_HiltModules$BindsModule {
  private MsDigitalSubscriptionEsimActivationViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionEsimActivationViewModel vm);
}
