/*
 * Dagger Provider for the order view model's key string. get delegates to the static provide,
 * which calls the key module and rejects a null result before returning.
 */
package com.sysabex.tourist.main.presentation.order;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSTouristOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DSTouristOrderViewModel_HiltModules$KeyModule.provide());
  }
}
