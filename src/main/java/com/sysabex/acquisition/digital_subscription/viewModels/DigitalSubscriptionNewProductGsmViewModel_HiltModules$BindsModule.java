package com.sysabex.acquisition.digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionNewProductGsmViewModel_HiltModules$BindsModule {
  private DigitalSubscriptionNewProductGsmViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DigitalSubscriptionNewProductGsmViewModel vm);
}
