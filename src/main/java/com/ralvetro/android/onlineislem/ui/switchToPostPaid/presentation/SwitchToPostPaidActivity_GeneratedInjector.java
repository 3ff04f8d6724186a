/*
 * Cast target for the activity's component, which fills the activity's injected fields.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation;

public interface SwitchToPostPaidActivity_GeneratedInjector {
  void injectSwitchToPostPaidActivity(SwitchToPostPaidActivity switchToPostPaidActivity);
}
