package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

/**
 * Declares the one method through which a component injects an
 * MsDigitalSubscriptionErrorInfoFragment.
 */
public interface MsDigitalSubscriptionErrorInfoFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionErrorInfoFragment(MsDigitalSubscriptionErrorInfoFragment msDigitalSubscriptionErrorInfoFragment);
}
