/*
 * A Dagger module whose single binding exposes an injected
 * MsDigitalSubscriptionEsimActivationMethodViewModel under the ViewModel type.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionEsimActivationMethodViewModel_HiltModules$BindsModule {
  private MsDigitalSubscriptionEsimActivationMethodViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionEsimActivationMethodViewModel vm);
}
