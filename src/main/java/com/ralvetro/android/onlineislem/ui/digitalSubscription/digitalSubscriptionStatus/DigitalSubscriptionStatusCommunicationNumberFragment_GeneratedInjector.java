package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

/**
 * Entry point the Hilt component implements for the communication number fragment.
 */
public interface DigitalSubscriptionStatusCommunicationNumberFragment_GeneratedInjector {
  void injectDigitalSubscriptionStatusCommunicationNumberFragment(DigitalSubscriptionStatusCommunicationNumberFragment digitalSubscriptionStatusCommunicationNumberFragment);
}
