package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

/**
 * Declares the single injection entry point for an MsDigitalSubscriptionStatusAgreementFragment,
 * which takes the fragment itself.
 */
public interface MsDigitalSubscriptionStatusAgreementFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionStatusAgreementFragment(MsDigitalSubscriptionStatusAgreementFragment msDigitalSubscriptionStatusAgreementFragment);
}
