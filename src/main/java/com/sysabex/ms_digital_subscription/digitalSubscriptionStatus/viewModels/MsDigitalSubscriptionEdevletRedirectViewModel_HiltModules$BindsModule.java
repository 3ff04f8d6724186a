/*
 * Binds MsDigitalSubscriptionEdevletRedirectViewModel to the ViewModel type in Dagger; binds has
 * no body because Dagger implements the binding from its parameter type.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionEdevletRedirectViewModel_HiltModules$BindsModule {
  /**
   * A private constructor keeps the module uninstantiable, since Dagger only needs its declared
   * binding.
   */
  private MsDigitalSubscriptionEdevletRedirectViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionEdevletRedirectViewModel vm);
}
