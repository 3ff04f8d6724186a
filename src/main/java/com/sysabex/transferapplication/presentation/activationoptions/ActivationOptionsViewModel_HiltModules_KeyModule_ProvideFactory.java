/*
 * Dagger Provider for ActivationOptionsViewModel's key string. Instance get and static provide
 * return the same value, checked for null by checkNotNullFromProvides.
 */
package com.sysabex.transferapplication.presentation.activationoptions;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivationOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivationOptionsViewModel_HiltModules$KeyModule.provide());
  }
}
