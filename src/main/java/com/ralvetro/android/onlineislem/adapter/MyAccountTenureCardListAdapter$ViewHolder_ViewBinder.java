/*
 * Hooks ButterKnife to MyAccountTenureCardListAdapter.ViewHolder: bind hands the holder, finder
 * and source to a new ViewBinding, which performs the lookups and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountTenureCardListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyAccountTenureCardListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAccountTenureCardListAdapter.ViewHolder target, Object source) {
    return new MyAccountTenureCardListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
