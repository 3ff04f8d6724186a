/*
 * Callback contract through which a component fills an MsDigitalSubscriptionOtpFragment's injected
 * members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionOtpFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionOtpFragment(
      MsDigitalSubscriptionOtpFragment msDigitalSubscriptionOtpFragment);
}
