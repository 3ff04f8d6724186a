/*
 * Dagger module that binds the ViewModel type to SubscriptionCancellationDetailViewModel, so any
 * request for ViewModel resolves to that injected class instance.
 */
package com.sysabex.superonline.cancellation.presentation.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SubscriptionCancellationDetailViewModel_HiltModules$BindsModule {
  private SubscriptionCancellationDetailViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SubscriptionCancellationDetailViewModel vm);
}
