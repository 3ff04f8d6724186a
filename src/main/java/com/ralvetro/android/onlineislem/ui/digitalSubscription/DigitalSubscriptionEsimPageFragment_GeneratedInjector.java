/*
 * Injection entry point that fills the dependencies of a DigitalSubscriptionEsimPageFragment
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription;

public interface DigitalSubscriptionEsimPageFragment_GeneratedInjector {
  void injectDigitalSubscriptionEsimPageFragment(
      DigitalSubscriptionEsimPageFragment digitalSubscriptionEsimPageFragment);
}
