package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

/**
 * Entry point the Hilt component implements for the face verification fragment.
 */
public interface DigitalSubscriptionFaceVerificationFragment_GeneratedInjector {
  void injectDigitalSubscriptionFaceVerificationFragment(DigitalSubscriptionFaceVerificationFragment digitalSubscriptionFaceVerificationFragment);
}
