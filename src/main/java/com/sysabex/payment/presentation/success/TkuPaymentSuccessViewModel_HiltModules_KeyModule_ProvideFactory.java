/*
 * Provider for the Tku key string: get() delegates to the static provide(), which calls the key
 * module and rejects a null result.
 */
package com.sysabex.payment.presentation.success;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Compile-time DI configuration classes for {@link TkuPaymentSuccessViewModel}.
 */
public final class TkuPaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null return, so get() either
    // yields the class-name string or fails.
    return Preconditions.checkNotNullFromProvides(TkuPaymentSuccessViewModel_HiltModules$KeyModule.provide());
  }
}
