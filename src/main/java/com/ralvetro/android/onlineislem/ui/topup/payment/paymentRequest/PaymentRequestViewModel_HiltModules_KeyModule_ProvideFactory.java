/*
 * Provider for the PaymentRequestViewModel class-name string: get delegates to the static provide,
 * which reads the KeyModule value.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null from the module fail here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(PaymentRequestViewModel_HiltModules$KeyModule.provide());
  }
}
