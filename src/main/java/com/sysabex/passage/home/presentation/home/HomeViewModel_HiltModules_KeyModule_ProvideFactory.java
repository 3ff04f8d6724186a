/*
 * Supplies the HomeViewModel name string from the key module, with a null check, on each get().
 */
package com.sysabex.passage.home.presentation.home;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The module returns a constant literal, so the null check always passes and every call yields
   * the same text.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules$KeyModule.provide());
  }
}
