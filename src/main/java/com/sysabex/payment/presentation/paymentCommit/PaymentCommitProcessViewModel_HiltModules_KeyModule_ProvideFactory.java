/*
 * Factory for the key module's String: get delegates to the static provide, which wraps the module
 * call in checkNotNullFromProvides, so a null from the module throws.
 */
package com.sysabex.payment.presentation.paymentCommit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentCommitProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentCommitProcessViewModel_HiltModules$KeyModule.provide());
  }
}
