/*
 * Dagger module returning ManualBarcodeViewModel's fully qualified class name from a single static
 * @Provides method. A private constructor prevents instantiation.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.manualbarcode;

import dagger.Provides;

@dagger.Module
public final class ManualBarcodeViewModel_HiltModules$KeyModule {
  private ManualBarcodeViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.sim_card_change.presentation.physical.manualbarcode.ManualBarcodeViewModel";
  }
}
