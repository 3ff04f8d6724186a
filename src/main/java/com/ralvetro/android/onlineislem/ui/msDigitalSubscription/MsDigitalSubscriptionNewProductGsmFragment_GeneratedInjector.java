/*
 * Callback contract through which a component fills an
 * MsDigitalSubscriptionNewProductGsmFragment's injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionNewProductGsmFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionNewProductGsmFragment(
      MsDigitalSubscriptionNewProductGsmFragment msDigitalSubscriptionNewProductGsmFragment);
}
