/*
 * Entry point through which the component injects a PaymentRecurringListActivity;
 * Hilt_PaymentRecurringListActivity casts its component to it.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring;

public interface PaymentRecurringListActivity_GeneratedInjector {
  void injectPaymentRecurringListActivity(PaymentRecurringListActivity paymentRecurringListActivity);
}
