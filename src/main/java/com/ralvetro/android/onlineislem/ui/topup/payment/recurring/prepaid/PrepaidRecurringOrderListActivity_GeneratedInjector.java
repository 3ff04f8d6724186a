/*
 * Entry point through which the component injects a PrepaidRecurringOrderListActivity;
 * Hilt_PrepaidRecurringOrderListActivity casts its component to this interface.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid;

public interface PrepaidRecurringOrderListActivity_GeneratedInjector {
  void injectPrepaidRecurringOrderListActivity(PrepaidRecurringOrderListActivity prepaidRecurringOrderListActivity);
}
