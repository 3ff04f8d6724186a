/*
 * Glue that ButterKnife uses for the notification row holder: bind hands the target, finder and
 * source to a new ViewBinding, which fills the views and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotificationsRecyclerSwipeAdapter$ViewHolder_ViewBinder implements ViewBinder<NotificationsRecyclerSwipeAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NotificationsRecyclerSwipeAdapter.ViewHolder target,
      Object source) {
    return new NotificationsRecyclerSwipeAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
