/*
 * Binds the view model class to the ViewModel type, so a ViewModel request through this module is
 * met by that class's own binding.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDigitalSubscriptionLineTypeSelectionViewModel_HiltModules$BindsModule {
  private MsDigitalSubscriptionLineTypeSelectionViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(MsDigitalSubscriptionLineTypeSelectionViewModel vm);
}
