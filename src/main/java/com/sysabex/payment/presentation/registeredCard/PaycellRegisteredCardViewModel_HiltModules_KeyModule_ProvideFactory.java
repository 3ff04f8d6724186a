/*
 * Provider for the Paycell key string: get() and the static provide() both return the key module's
 * value after a non-null check.
 */
package com.sysabex.payment.presentation.registeredCard;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaycellRegisteredCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Static, so callers can obtain the string without creating a factory instance; a null result
   * throws NullPointerException.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaycellRegisteredCardViewModel_HiltModules$KeyModule.provide());
  }
}
