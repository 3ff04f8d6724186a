/*
 * Provider for the ContinueToEGovernmentViewModel key. get() defers to the static provide(), which
 * calls the module method and runs the value through checkNotNullFromProvides, throwing on null.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.continuetoegovernment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContinueToEGovernmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContinueToEGovernmentViewModel_HiltModules$KeyModule.provide());
  }
}
