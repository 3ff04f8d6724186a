/*
 * Dagger component contract with one method that performs member injection on a
 * MsDigitalSubscriptionFindBestPackageForYouFragment instance.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.findBestPackageForYou;

public interface MsDigitalSubscriptionFindBestPackageForYouFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionFindBestPackageForYouFragment(
      MsDigitalSubscriptionFindBestPackageForYouFragment msDigitalSubscriptionFindBestPackageForYouFragment);
}
