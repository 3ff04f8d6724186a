/*
 * Callback contract through which a component fills an MsDigitalSubscriptionPackageListFragment's
 * injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionPackageListFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionPackageListFragment(
      MsDigitalSubscriptionPackageListFragment msDigitalSubscriptionPackageListFragment);
}
