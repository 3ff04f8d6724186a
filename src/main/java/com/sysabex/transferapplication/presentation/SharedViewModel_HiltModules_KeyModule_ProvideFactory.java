/*
 * Provider for SharedViewModel's key string. get forwards to the static provide, which returns the
 * key module's value after a not-null check.
 */
package com.sysabex.transferapplication.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharedViewModel_HiltModules$KeyModule.provide());
  }
}
