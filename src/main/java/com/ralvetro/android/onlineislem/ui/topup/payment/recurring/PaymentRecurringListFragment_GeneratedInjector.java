/*
 * Entry point through which a component can inject the fields of a PaymentRecurringListFragment
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring;

public interface PaymentRecurringListFragment_GeneratedInjector {
  void injectPaymentRecurringListFragment(PaymentRecurringListFragment paymentRecurringListFragment);
}
