/*
 * Dagger module that binds NotificationsActivityViewModel to the androidx ViewModel type through
 * an abstract @Binds method.
 */
package com.ralvetro.android.onlineislem.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class NotificationsActivityViewModel_HiltModules$BindsModule {
  private NotificationsActivityViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(NotificationsActivityViewModel vm);
}
