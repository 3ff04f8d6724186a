/*
 * Callback contract through which a component fills an
 * MsDigitalSubscriptionLineTypeSelectionFragment's injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDigitalSubscriptionLineTypeSelectionFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionLineTypeSelectionFragment(
      MsDigitalSubscriptionLineTypeSelectionFragment msDigitalSubscriptionLineTypeSelectionFragment);
}
