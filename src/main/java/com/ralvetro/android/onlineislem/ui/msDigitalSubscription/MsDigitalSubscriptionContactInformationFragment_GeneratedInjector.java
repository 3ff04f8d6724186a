/*
 * Callback contract through which a component fills an
 * MsDigitalSubscriptionContactInformationFragment's injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionContactInformationFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionContactInformationFragment(
      MsDigitalSubscriptionContactInformationFragment msDigitalSubscriptionContactInformationFragment);
}
