/*
 * Callback contract through which a component fills an MsDigitalSubscriptionSummaryFragment's
 * injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionSummaryFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionSummaryFragment(
      MsDigitalSubscriptionSummaryFragment msDigitalSubscriptionSummaryFragment);
}
