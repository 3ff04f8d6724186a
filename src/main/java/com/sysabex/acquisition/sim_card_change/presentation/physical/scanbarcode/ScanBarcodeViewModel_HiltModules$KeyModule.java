/*
 * Dagger module whose static @Provides method returns the fully qualified class name of
 * ScanBarcodeViewModel as a String. Its constructor is private.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.scanbarcode;

import dagger.Provides;

@dagger.Module
public final class ScanBarcodeViewModel_HiltModules$KeyModule {
  private ScanBarcodeViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.sim_card_change.presentation.physical.scanbarcode.ScanBarcodeViewModel";
  }
}
