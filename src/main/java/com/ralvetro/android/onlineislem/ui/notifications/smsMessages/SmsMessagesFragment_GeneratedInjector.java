/*
 * Dagger component contract for member injection into a SmsMessagesFragment.
 */
package com.ralvetro.android.onlineislem.ui.notifications.smsMessages;

public interface SmsMessagesFragment_GeneratedInjector {
  void injectSmsMessagesFragment(SmsMessagesFragment smsMessagesFragment);
}
