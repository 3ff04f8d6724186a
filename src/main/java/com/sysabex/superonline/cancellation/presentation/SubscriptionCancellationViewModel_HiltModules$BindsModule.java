/*
 * Dagger module that binds the ViewModel type to SubscriptionCancellationViewModel, so any request
 * for ViewModel resolves to that injected class.
 */
package com.sysabex.superonline.cancellation.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SubscriptionCancellationViewModel_HiltModules$BindsModule {
  private SubscriptionCancellationViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SubscriptionCancellationViewModel vm);
}
