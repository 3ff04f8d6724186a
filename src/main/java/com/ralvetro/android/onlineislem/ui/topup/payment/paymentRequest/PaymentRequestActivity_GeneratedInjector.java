/*
 * Entry point through which the component injects a PaymentRequestActivity;
 * Hilt_PaymentRequestActivity casts its component to this type.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest;

public interface PaymentRequestActivity_GeneratedInjector {
  void injectPaymentRequestActivity(PaymentRequestActivity paymentRequestActivity);
}
