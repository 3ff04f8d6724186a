/*
 * Callback contract through which a component fills an MsDigitalSubscriptionTypeFragment's
 * injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionTypeFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionTypeFragment(
      MsDigitalSubscriptionTypeFragment msDigitalSubscriptionTypeFragment);
}
