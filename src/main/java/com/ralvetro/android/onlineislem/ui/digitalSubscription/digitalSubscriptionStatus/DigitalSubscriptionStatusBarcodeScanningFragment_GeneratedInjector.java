package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

/**
 * Entry point the Hilt component implements for the barcode scanning fragment.
 */
public interface DigitalSubscriptionStatusBarcodeScanningFragment_GeneratedInjector {
  void injectDigitalSubscriptionStatusBarcodeScanningFragment(DigitalSubscriptionStatusBarcodeScanningFragment digitalSubscriptionStatusBarcodeScanningFragment);
}
