/*
 * Dagger module that provides the fully qualified class name of NotificationsActivityViewModel as
 * a String from a static @Provides method.
 */
package com.ralvetro.android.onlineislem.ui.notifications;

import dagger.Provides;

@dagger.Module
public final class NotificationsActivityViewModel_HiltModules$KeyModule {
  private NotificationsActivityViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.notifications.NotificationsActivityViewModel";
  }
}
