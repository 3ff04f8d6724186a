/*
 * Hooks ButterKnife to NotificationsRecyclerAdapter.ViewHolder: bind hands holder, finder and
 * source to a new ViewBinding, which looks up the views and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotificationsRecyclerAdapter$ViewHolder_ViewBinder implements ViewBinder<NotificationsRecyclerAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NotificationsRecyclerAdapter.ViewHolder target, Object source) {
    return new NotificationsRecyclerAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
