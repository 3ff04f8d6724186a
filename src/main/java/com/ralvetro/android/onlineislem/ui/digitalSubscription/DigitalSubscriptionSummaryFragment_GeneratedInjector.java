/*
 * Injection entry point that fills the dependencies of a DigitalSubscriptionSummaryFragment
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription;

public interface DigitalSubscriptionSummaryFragment_GeneratedInjector {
  void injectDigitalSubscriptionSummaryFragment(
      DigitalSubscriptionSummaryFragment digitalSubscriptionSummaryFragment);
}
