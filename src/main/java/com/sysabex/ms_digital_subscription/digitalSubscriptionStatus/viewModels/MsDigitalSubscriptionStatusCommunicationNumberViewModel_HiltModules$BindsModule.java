/*
 * Binds MsDigitalSubscriptionStatusCommunicationNumberViewModel to the ViewModel type in Dagger,
 * letting the concrete class meet ViewModel requests; the abstract binds is implemented by Dagger.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionStatusCommunicationNumberViewModel_HiltModules$BindsModule {
  /**
   * Private so the module is not instantiated; only its binding is used.
   */
  private MsDigitalSubscriptionStatusCommunicationNumberViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionStatusCommunicationNumberViewModel vm);
}
