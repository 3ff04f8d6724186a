/*
 * Injection entry point that fills the dependencies of a DigitalSubscriptionActivity.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription;

public interface DigitalSubscriptionActivity_GeneratedInjector {
  void injectDigitalSubscriptionActivity(DigitalSubscriptionActivity digitalSubscriptionActivity);
}
