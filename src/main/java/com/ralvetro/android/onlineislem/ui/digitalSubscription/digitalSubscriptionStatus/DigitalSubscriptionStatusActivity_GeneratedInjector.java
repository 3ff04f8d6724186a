package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

/**
 * Called from the Hilt base activity's inject method after the once-only guard.
 */
public interface DigitalSubscriptionStatusActivity_GeneratedInjector {
  void injectDigitalSubscriptionStatusActivity(DigitalSubscriptionStatusActivity digitalSubscriptionStatusActivity);
}
