/*
 * Dagger module binding DigitalSubscriptionVideoRecordViewModel as a ViewModel; the abstract binds
 * method is only a declaration Dagger reads, so nothing here runs.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DigitalSubscriptionVideoRecordViewModel_HiltModules$BindsModule {
  private DigitalSubscriptionVideoRecordViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DigitalSubscriptionVideoRecordViewModel vm);
}
