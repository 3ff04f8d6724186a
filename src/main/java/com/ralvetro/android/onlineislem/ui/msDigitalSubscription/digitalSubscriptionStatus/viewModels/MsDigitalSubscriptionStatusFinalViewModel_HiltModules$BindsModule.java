/*
 * Dagger module that binds MsDigitalSubscriptionStatusFinalViewModel to the androidx ViewModel
 * type through a single abstract @Binds method, so no provider body is needed.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionStatusFinalViewModel_HiltModules$BindsModule {
  private MsDigitalSubscriptionStatusFinalViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionStatusFinalViewModel vm);
}
