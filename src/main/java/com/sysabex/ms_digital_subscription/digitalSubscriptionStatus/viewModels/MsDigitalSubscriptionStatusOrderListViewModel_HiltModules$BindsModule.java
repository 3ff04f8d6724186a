/*
 * Binds MsDigitalSubscriptionStatusOrderListViewModel to the ViewModel type in Dagger; binds has
 * no body because Dagger implements the binding from its parameter.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionStatusOrderListViewModel_HiltModules$BindsModule {
  /**
   * Private constructor: the module is a binding declaration and is never instantiated.
   */
  private MsDigitalSubscriptionStatusOrderListViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionStatusOrderListViewModel vm);
}
