package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation;

import dagger.MembersInjector;

/**
 * Sets the activity's injected fields.
 */
public final class SwitchToPostPaidActivity_MembersInjector implements MembersInjector<SwitchToPostPaidActivity> {
  @Override
  public void injectMembers(SwitchToPostPaidActivity instance) {
    // Builds a new SwitchHelper for each injection rather than reusing one instance.
    injectSwitchHelper(instance, SwitchHelper_Factory.newInstance());
  }

  /**
   * Writes the field directly, so it must stay non-private.
   */
  public static void injectSwitchHelper(SwitchToPostPaidActivity instance, SwitchHelper switchHelper) {
    instance.switchHelper = switchHelper;
  }
}
