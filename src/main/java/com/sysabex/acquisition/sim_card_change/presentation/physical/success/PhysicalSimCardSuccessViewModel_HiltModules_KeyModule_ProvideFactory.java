/*
 * Provider for the PhysicalSimCardSuccessViewModel key string. get() calls the static provide(),
 * which checks the module's result with checkNotNullFromProvides and throws if it is null.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.success;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PhysicalSimCardSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhysicalSimCardSuccessViewModel_HiltModules$KeyModule.provide());
  }
}
