/*
 * Dagger factory for the key module's String: get() calls static provide(), which fetches the
 * class name and checks it is non-null before returning it.
 */
package com.sysabex.tourist.main.presentation.esimActivation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSTouristEsimActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DSTouristEsimActivationViewModel_HiltModules$KeyModule.provide());
  }
}
