/*
 * Callback contract through which a component fills an MsDigitalSubscriptionMsLineFragment's
 * injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionMsLineFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionMsLineFragment(
      MsDigitalSubscriptionMsLineFragment msDigitalSubscriptionMsLineFragment);
}
