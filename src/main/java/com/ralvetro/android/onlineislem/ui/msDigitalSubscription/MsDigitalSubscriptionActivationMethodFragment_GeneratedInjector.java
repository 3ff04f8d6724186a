/*
 * Callback contract through which a component fills an
 * MsDigitalSubscriptionActivationMethodFragment's injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionActivationMethodFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionActivationMethodFragment(
      MsDigitalSubscriptionActivationMethodFragment msDigitalSubscriptionActivationMethodFragment);
}
