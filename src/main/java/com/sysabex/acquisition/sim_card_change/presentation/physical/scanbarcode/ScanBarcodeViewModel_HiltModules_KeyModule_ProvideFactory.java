/*
 * Provider for the ScanBarcodeViewModel key. get() defers to the static provide(), which passes
 * the module's String through checkNotNullFromProvides so that null throws.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.scanbarcode;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScanBarcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanBarcodeViewModel_HiltModules$KeyModule.provide());
  }
}
