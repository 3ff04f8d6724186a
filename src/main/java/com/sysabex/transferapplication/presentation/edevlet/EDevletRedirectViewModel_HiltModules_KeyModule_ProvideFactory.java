/*
 * Wraps the key module's class-name string in a Provider, reachable through the instance get() and
 * the static provide().
 */
package com.sysabex.transferapplication.presentation.edevlet;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EDevletRedirectViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, which this constant
    // never does.
    return Preconditions.checkNotNullFromProvides(EDevletRedirectViewModel_HiltModules$KeyModule.provide());
  }
}
