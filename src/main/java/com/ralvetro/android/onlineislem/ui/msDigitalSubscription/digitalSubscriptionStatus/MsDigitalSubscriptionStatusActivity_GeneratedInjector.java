package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

/**
 * The injector interface that the activity's Hilt base casts its component to before injecting.
 */
public interface MsDigitalSubscriptionStatusActivity_GeneratedInjector {
  void injectMsDigitalSubscriptionStatusActivity(MsDigitalSubscriptionStatusActivity msDigitalSubscriptionStatusActivity);
}
