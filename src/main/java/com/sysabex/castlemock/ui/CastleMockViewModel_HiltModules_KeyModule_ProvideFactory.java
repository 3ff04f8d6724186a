/*
 * Provider whose get delegates to the static provide. provide returns the KeyModule string, which
 * Dagger's checkNotNullFromProvides rejects if null.
 */
package com.sysabex.castlemock.ui;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CastleMockViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CastleMockViewModel_HiltModules$KeyModule.provide());
  }
}
