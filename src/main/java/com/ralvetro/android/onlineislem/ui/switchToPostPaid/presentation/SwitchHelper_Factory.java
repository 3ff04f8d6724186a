package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation;

import dagger.internal.Provider;

public final class SwitchHelper_Factory implements Provider<SwitchHelper> {
  @Override
  public SwitchHelper get() {
    // Each call builds a new helper; only the factory itself is shared.
    return newInstance();
  }

  public static SwitchHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwitchHelper newInstance() {
    return new SwitchHelper();
  }

  private static final class InstanceHolder {
    private static final SwitchHelper_Factory INSTANCE = new SwitchHelper_Factory();
  }
}
