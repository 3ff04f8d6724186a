/*
 * Dagger module that binds SmsMessagesViewModel to the androidx ViewModel type through an abstract
 * @Binds method.
 */
package com.ralvetro.android.onlineislem.ui.notifications.smsMessages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SmsMessagesViewModel_HiltModules$BindsModule {
  private SmsMessagesViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SmsMessagesViewModel vm);
}
