/*
 * Dagger module whose one abstract @Binds method supplies ManualBarcodeViewModel for ViewModel
 * requests. The private constructor blocks instances.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.manualbarcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ManualBarcodeViewModel_HiltModules$BindsModule {
  private ManualBarcodeViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(ManualBarcodeViewModel viewModel);
}
