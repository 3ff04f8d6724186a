/*
 * Callback contract through which a component fills an MsDigitalSubscriptionSearchNumberFragment's
 * injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionSearchNumberFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionSearchNumberFragment(
      MsDigitalSubscriptionSearchNumberFragment msDigitalSubscriptionSearchNumberFragment);
}
