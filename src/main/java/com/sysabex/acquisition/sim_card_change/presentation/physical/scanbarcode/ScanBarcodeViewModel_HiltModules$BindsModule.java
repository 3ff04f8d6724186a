/*
 * Adds ScanBarcodeViewModel to a Dagger map of ViewModels. @IntoMap with @StringKey files it under
 * its class name, and @HiltViewModelMap qualifies that map.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.scanbarcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class ScanBarcodeViewModel_HiltModules$BindsModule {
  private ScanBarcodeViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.sysabex.acquisition.sim_card_change.presentation.physical.scanbarcode.ScanBarcodeViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ScanBarcodeViewModel viewModel);
}
