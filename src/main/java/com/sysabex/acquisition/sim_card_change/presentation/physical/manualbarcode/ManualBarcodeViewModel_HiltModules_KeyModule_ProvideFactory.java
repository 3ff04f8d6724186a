/*
 * Provider for the ManualBarcodeViewModel key string. get() delegates to the static provide(),
 * which wraps the module call in checkNotNullFromProvides to reject null.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.manualbarcode;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ManualBarcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManualBarcodeViewModel_HiltModules$KeyModule.provide());
  }
}
