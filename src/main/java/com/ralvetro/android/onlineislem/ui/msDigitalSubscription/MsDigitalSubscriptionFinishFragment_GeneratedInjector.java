/*
 * Callback contract through which a component fills an MsDigitalSubscriptionFinishFragment's
 * injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionFinishFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionFinishFragment(
      MsDigitalSubscriptionFinishFragment msDigitalSubscriptionFinishFragment);
}
