/*
 * Factory for the key module's String: get delegates to the static provide, which wraps the module
 * call in checkNotNullFromProvides so a null result throws.
 */
package com.sysabex.payment.presentation.paymentConfirm;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaycellCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaycellCardsViewModel_HiltModules$KeyModule.provide());
  }
}
