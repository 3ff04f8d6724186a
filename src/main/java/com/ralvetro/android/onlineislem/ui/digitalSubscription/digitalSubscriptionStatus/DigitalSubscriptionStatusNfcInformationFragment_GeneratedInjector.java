package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

/**
 * Implemented by the generated component to fill the fragment's injected members.
 */
public interface DigitalSubscriptionStatusNfcInformationFragment_GeneratedInjector {
  void injectDigitalSubscriptionStatusNfcInformationFragment(
      DigitalSubscriptionStatusNfcInformationFragment digitalSubscriptionStatusNfcInformationFragment);
}
