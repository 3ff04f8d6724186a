package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

/**
 * Component method called from the Hilt base activity's inject step.
 */
public interface DSStatusSigningMNTFormActivity_GeneratedInjector {
  void injectDSStatusSigningMNTFormActivity(DSStatusSigningMNTFormActivity dSStatusSigningMNTFormActivity);
}
