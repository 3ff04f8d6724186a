/*
 * Binds DigitalSubscriptionLineTypeSelectionViewModel as a ViewModel; the private constructor
 * keeps this abstract module from being instantiated.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionLineTypeSelectionViewModel_HiltModules$BindsModule {
  private DigitalSubscriptionLineTypeSelectionViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DigitalSubscriptionLineTypeSelectionViewModel vm);
}
