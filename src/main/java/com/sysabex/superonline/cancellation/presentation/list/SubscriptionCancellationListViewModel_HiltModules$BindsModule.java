/*
 * Declares a Dagger module whose single abstract binding makes a request for ViewModel resolve to
 * the cancellation list view model instance.
 */
package com.sysabex.superonline.cancellation.presentation.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SubscriptionCancellationListViewModel_HiltModules$BindsModule {
  private SubscriptionCancellationListViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SubscriptionCancellationListViewModel vm);
}
