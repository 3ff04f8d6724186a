package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

/**
 * The injector interface that the Hilt base activity casts its component to before injecting.
 */
public interface MsDSStatusSigningMNTFormActivity_GeneratedInjector {
  void injectMsDSStatusSigningMNTFormActivity(MsDSStatusSigningMNTFormActivity msDSStatusSigningMNTFormActivity);
}
