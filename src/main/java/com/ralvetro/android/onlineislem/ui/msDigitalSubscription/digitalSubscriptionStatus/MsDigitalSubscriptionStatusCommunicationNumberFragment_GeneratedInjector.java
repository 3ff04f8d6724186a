package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

/**
 * Declares the single injection entry point that takes an
 * MsDigitalSubscriptionStatusCommunicationNumberFragment and fills its injected members.
 */
public interface MsDigitalSubscriptionStatusCommunicationNumberFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionStatusCommunicationNumberFragment(MsDigitalSubscriptionStatusCommunicationNumberFragment msDigitalSubscriptionStatusCommunicationNumberFragment);
}
