/*
 * Dagger component contract for member injection into a NotificationsActivity.
 */
package com.ralvetro.android.onlineislem.ui.notifications;

public interface NotificationsActivity_GeneratedInjector {
  void injectNotificationsActivity(NotificationsActivity notificationsActivity);
}
