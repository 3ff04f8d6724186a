/*
 * Entry point through which a Hilt component injects the members of a
 * SubscriptionCancellationActivity.
 */
package com.ralvetro.android.onlineislem.superonline.subscriptioncancellation;

public interface SubscriptionCancellationActivity_GeneratedInjector {
  void injectSubscriptionCancellationActivity(
      SubscriptionCancellationActivity subscriptionCancellationActivity);
}
