/*
 * Callback contract through which a component fills an MsDigitalSubscriptionIdentityInfoFragment's
 * injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionIdentityInfoFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionIdentityInfoFragment(
      MsDigitalSubscriptionIdentityInfoFragment msDigitalSubscriptionIdentityInfoFragment);
}
