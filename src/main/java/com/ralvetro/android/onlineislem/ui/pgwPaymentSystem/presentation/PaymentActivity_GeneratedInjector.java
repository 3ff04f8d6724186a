/*
 * Injector contract that Hilt_PaymentActivity casts its component to, in order to fill a
 * PaymentActivity's members.
 */
package com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
