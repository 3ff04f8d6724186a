package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's injected fields.
 */
public final class SwitchToPostPaidActivity_MembersInjector implements MembersInjector<SwitchToPostPaidActivity> {
  private final Provider<SwitchHelper> switchHelperProvider;

  public SwitchToPostPaidActivity_MembersInjector(Provider<SwitchHelper> switchHelperProvider) {
    this.switchHelperProvider = switchHelperProvider;
  }

  /**
   * Takes the helper from the component's provider, so the activity shares the singleton with the
   * view models that read its switch type.
   */
  @Override
  public void injectMembers(SwitchToPostPaidActivity instance) {
    injectSwitchHelper(instance, switchHelperProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private.
   */
  public static void injectSwitchHelper(SwitchToPostPaidActivity instance, SwitchHelper switchHelper) {
    instance.switchHelper = switchHelper;
  }
}
