/*
 * Exposes the key module's class-name String through get() and static provide(); provide() wraps
 * the call in checkNotNullFromProvides, which throws on a null result.
 */
package com.sysabex.tourist.main.presentation.egm;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSTouristEgmDateErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DSTouristEgmDateErrorViewModel_HiltModules$KeyModule.provide());
  }
}
