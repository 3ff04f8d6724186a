/*
 * Declares the method a Dagger component implements to inject a
 * DigitalSubscriptionFindBestPackageForYouFragment instance passed to it.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.findBestPackageForYou;

public interface DigitalSubscriptionFindBestPackageForYouFragment_GeneratedInjector {
  void injectDigitalSubscriptionFindBestPackageForYouFragment(
      DigitalSubscriptionFindBestPackageForYouFragment digitalSubscriptionFindBestPackageForYouFragment);
}
