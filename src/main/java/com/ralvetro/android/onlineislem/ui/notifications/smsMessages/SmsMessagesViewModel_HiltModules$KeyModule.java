/*
 * Dagger module that provides the fully qualified class name of SmsMessagesViewModel as a String
 * from a static @Provides method.
 */
package com.ralvetro.android.onlineislem.ui.notifications.smsMessages;

import dagger.Provides;

@dagger.Module
public final class SmsMessagesViewModel_HiltModules$KeyModule {
  private SmsMessagesViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.notifications.smsMessages.SmsMessagesViewModel";
  }
}
