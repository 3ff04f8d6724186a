package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

/**
 * Declares the single injection entry point for an MsDigitalSubscriptionFaceVerificationFragment,
 * which takes the fragment itself.
 */
public interface MsDigitalSubscriptionFaceVerificationFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionFaceVerificationFragment(MsDigitalSubscriptionFaceVerificationFragment msDigitalSubscriptionFaceVerificationFragment);
}
