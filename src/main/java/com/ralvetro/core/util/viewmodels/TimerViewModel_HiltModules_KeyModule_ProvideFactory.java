/*
 * Supplies TimerViewModel's key string from KeyModule, and both get() and the static provide()
 * return it after checkNotNullFromProvides rejects a null.
 */
package com.ralvetro.core.util.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TimerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimerViewModel_HiltModules$KeyModule.provide());
  }
}
