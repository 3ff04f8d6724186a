package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

/**
 * Declares the single injection entry point that takes an
 * MsDigitalSubscriptionStatusBarcodeScanningFragment and fills its dependencies.
 */
public interface MsDigitalSubscriptionStatusBarcodeScanningFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionStatusBarcodeScanningFragment(MsDigitalSubscriptionStatusBarcodeScanningFragment msDigitalSubscriptionStatusBarcodeScanningFragment);
}
