/*
 * Provider for CheckStatusViewModel's key string. get forwards to the static provide, which
 * returns the key module's value after a not-null check.
 */
package com.sysabex.transferapplication.presentation.checkstatus;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckStatusViewModel_HiltModules$KeyModule.provide());
  }
}
