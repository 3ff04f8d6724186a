/*
 * Declares the one method a component uses to inject an MsDSStatusActivationMethodFragment.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

public interface MsDSStatusActivationMethodFragment_GeneratedInjector {
  void injectMsDSStatusActivationMethodFragment(MsDSStatusActivationMethodFragment msDSStatusActivationMethodFragment);
}
