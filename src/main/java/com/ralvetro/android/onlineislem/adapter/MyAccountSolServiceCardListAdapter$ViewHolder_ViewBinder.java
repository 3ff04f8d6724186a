/*
 * Connects ButterKnife to MyAccountSolServiceCardListAdapter.ViewHolder: bind passes the holder,
 * finder and source straight to a new ViewBinding, which looks up the views and is returned as the
 * Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountSolServiceCardListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyAccountSolServiceCardListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAccountSolServiceCardListAdapter.ViewHolder target,
      Object source) {
    return new MyAccountSolServiceCardListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
