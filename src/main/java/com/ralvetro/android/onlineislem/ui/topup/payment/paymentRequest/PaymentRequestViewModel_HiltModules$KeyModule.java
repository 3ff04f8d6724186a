/*
 * Dagger module whose static provide returns the fully qualified class name of
 * PaymentRequestViewModel as a String; the private constructor blocks instances.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest;

import dagger.Provides;

@dagger.Module
public final class PaymentRequestViewModel_HiltModules$KeyModule {
  private PaymentRequestViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest.PaymentRequestViewModel";
  }
}
