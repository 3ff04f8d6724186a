package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the view model into the ViewModel multibinding that Hilt uses to construct it.
 */
@dagger.Module
public abstract class DSStatusBarcodeInformationViewModel_HiltModules$BindsModule {
  private DSStatusBarcodeInformationViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DSStatusBarcodeInformationViewModel vm);
}
