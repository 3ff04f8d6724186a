/*
 * Lets Dagger supply an injected MsDigitalSubscriptionViewModel wherever this module's graph asks
 * for a ViewModel.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionViewModel_HiltModules$BindsModule {
  private MsDigitalSubscriptionViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionViewModel vm);
}
