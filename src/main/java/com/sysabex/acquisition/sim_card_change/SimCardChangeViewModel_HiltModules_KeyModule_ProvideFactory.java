/*
 * Dagger provider for the SimCardChangeViewModel class-name key; each get returns the KeyModule's
 * string after a non-null check.
 */
package com.sysabex.acquisition.sim_card_change;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SimCardChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimCardChangeViewModel_HiltModules$KeyModule.provide());
  }
}
