/*
 * Wraps the key module as a Dagger Provider. The instance get and the static provide both return
 * the same class name string, which passes through Preconditions.checkNotNullFromProvides on the
 * way out.
 */
package com.sysabex.tourist.main.presentation.navigationAndCallCenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSTouristNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null result. The key module
    // returns a literal, so the string comes back unchanged.
    return Preconditions.checkNotNullFromProvides(DSTouristNavigationViewModel_HiltModules$KeyModule.provide());
  }
}
