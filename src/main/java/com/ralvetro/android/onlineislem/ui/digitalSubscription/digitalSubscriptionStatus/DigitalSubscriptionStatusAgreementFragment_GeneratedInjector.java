package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

/**
 * Entry point the Hilt component implements to inject this fragment.
 */
public interface DigitalSubscriptionStatusAgreementFragment_GeneratedInjector {
  void injectDigitalSubscriptionStatusAgreementFragment(DigitalSubscriptionStatusAgreementFragment digitalSubscriptionStatusAgreementFragment);
}
