package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

/**
 * Declares the single injection entry point that takes an
 * MsDigitalSubscriptionStatusNfcInformationFragment and fills its dependencies.
 */
public interface MsDigitalSubscriptionStatusNfcInformationFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionStatusNfcInformationFragment(MsDigitalSubscriptionStatusNfcInformationFragment msDigitalSubscriptionStatusNfcInformationFragment);
}
