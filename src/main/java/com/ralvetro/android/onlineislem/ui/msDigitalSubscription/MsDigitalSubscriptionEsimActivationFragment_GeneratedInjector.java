/*
 * Callback contract through which a component fills an
 * MsDigitalSubscriptionEsimActivationFragment's injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionEsimActivationFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionEsimActivationFragment(
      MsDigitalSubscriptionEsimActivationFragment msDigitalSubscriptionEsimActivationFragment);
}
