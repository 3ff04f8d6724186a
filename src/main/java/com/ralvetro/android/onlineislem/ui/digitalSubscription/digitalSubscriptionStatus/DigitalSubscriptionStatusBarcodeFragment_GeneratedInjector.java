package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

/**
 * Entry point the Hilt component implements to inject this fragment.
 */
public interface DigitalSubscriptionStatusBarcodeFragment_GeneratedInjector {
  void injectDigitalSubscriptionStatusBarcodeFragment(DigitalSubscriptionStatusBarcodeFragment digitalSubscriptionStatusBarcodeFragment);
}
