package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

/**
 * Declares the single injection entry point for an MsDigitalSubscriptionStatusOrderListFragment,
 * which takes the fragment instance.
 */
public interface MsDigitalSubscriptionStatusOrderListFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionStatusOrderListFragment(MsDigitalSubscriptionStatusOrderListFragment msDigitalSubscriptionStatusOrderListFragment);
}
