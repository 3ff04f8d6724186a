/*
 * Provider for the Tcell key string: get() delegates to the static provide(), which calls the key
 * module and rejects a null result.
 */
package com.sysabex.payment.presentation.savedCards;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Compile-time DI configuration classes for {@link TcellSavedCardListViewModel}.
 */
public final class TcellSavedCardListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null return, so get() either
    // yields the class-name string or fails.
    return Preconditions.checkNotNullFromProvides(TcellSavedCardListViewModel_HiltModules$KeyModule.provide());
  }
}
