/*
 * Injection entry point that fills the dependencies of a DigitalSubscriptionSearchNumberFragment
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription;

public interface DigitalSubscriptionSearchNumberFragment_GeneratedInjector {
  void injectDigitalSubscriptionSearchNumberFragment(
      DigitalSubscriptionSearchNumberFragment digitalSubscriptionSearchNumberFragment);
}
