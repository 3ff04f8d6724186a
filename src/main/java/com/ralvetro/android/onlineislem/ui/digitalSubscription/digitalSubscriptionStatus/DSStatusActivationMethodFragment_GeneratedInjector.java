package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

/**
 * Entry point the Hilt component implements to inject this fragment.
 */
public interface DSStatusActivationMethodFragment_GeneratedInjector {
  void injectDSStatusActivationMethodFragment(DSStatusActivationMethodFragment dSStatusActivationMethodFragment);
}
