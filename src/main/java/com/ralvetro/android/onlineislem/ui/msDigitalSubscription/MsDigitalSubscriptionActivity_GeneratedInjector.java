/*
 * Callback contract through which a component fills an MsDigitalSubscriptionActivity's injected
 * members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionActivity_GeneratedInjector {
  void injectMsDigitalSubscriptionActivity(
      MsDigitalSubscriptionActivity msDigitalSubscriptionActivity);
}
