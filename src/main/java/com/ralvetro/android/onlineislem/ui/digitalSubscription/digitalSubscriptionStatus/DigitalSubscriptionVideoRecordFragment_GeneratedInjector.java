package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

/**
 * Implemented by the generated component to fill the fragment's injected members.
 */
public interface DigitalSubscriptionVideoRecordFragment_GeneratedInjector {
  void injectDigitalSubscriptionVideoRecordFragment(
      DigitalSubscriptionVideoRecordFragment digitalSubscriptionVideoRecordFragment);
}
