/*
 * Provider whose get calls the static provide, which fetches the NotificationsActivityViewModel
 * name from the key module and applies Dagger's @Provides null check.
 */
package com.ralvetro.android.onlineislem.ui.notifications;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationsActivityViewModel_HiltModules$KeyModule.provide());
  }
}
