/*
 * Binds DigitalSubscriptionSharedParamsViewModel as the object returned wherever the installing
 * component is asked for a ViewModel.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionSharedParamsViewModel_HiltModules$BindsModule {
  /**
   * The private constructor means Dagger only reads the abstract binding.
   */
  private DigitalSubscriptionSharedParamsViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DigitalSubscriptionSharedParamsViewModel vm);
}
