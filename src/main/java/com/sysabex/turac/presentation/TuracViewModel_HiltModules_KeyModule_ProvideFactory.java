/*
 * Exposes the key module's class-name string as a Provider, through get() and the static
 * provide().
 */
package com.sysabex.turac.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TuracViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, and this constant is never null.
    return Preconditions.checkNotNullFromProvides(TuracViewModel_HiltModules$KeyModule.provide());
  }
}
