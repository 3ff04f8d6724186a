/*
 * Butter Knife entry point that binds NotificationFragment by creating a
 * NotificationFragment_ViewBinding and returning it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.notification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotificationFragment_ViewBinder implements ViewBinder<NotificationFragment> {
  @Override
  public Unbinder bind(final Finder finder, final NotificationFragment target, Object source) {
    return new NotificationFragment_ViewBinding<>(target, finder, source);
  }
}
