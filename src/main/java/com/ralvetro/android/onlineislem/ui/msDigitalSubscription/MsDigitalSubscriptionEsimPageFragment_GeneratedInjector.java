/*
 * Callback contract through which a component fills an MsDigitalSubscriptionEsimPageFragment's
 * injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionEsimPageFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionEsimPageFragment(
      MsDigitalSubscriptionEsimPageFragment msDigitalSubscriptionEsimPageFragment);
}
