/*
 * Provider whose get calls the static provide, which reads the SmsMessagesViewModel name from the
 * key module and applies Dagger's @Provides null check.
 */
package com.ralvetro.android.onlineislem.ui.notifications.smsMessages;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SmsMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmsMessagesViewModel_HiltModules$KeyModule.provide());
  }
}
