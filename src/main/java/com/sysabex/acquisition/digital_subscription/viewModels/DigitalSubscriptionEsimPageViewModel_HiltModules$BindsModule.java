/*
 * Dagger module binding DigitalSubscriptionEsimPageViewModel to ViewModel; the binding is a
 * declaration only, so nothing here runs.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionEsimPageViewModel_HiltModules$BindsModule {
  private DigitalSubscriptionEsimPageViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DigitalSubscriptionEsimPageViewModel vm);
}
