/*
 * Binds MsDSStatusBarcodeInformationViewModel to the ViewModel type in Dagger, so a request for
 * ViewModel can be met by that class; binds is abstract because Dagger supplies the body.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDSStatusBarcodeInformationViewModel_HiltModules$BindsModule {
  /**
   * Private so the module is never instantiated; Dagger reads only the abstract binding declared
   * below.
   */
  private MsDSStatusBarcodeInformationViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MsDSStatusBarcodeInformationViewModel vm);
}
