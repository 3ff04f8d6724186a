/*
 * Declares the method a Dagger component implements to inject a DigitalSubscriptionIntroFragment
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.intro;

public interface DigitalSubscriptionIntroFragment_GeneratedInjector {
  void injectDigitalSubscriptionIntroFragment(
      DigitalSubscriptionIntroFragment digitalSubscriptionIntroFragment);
}
