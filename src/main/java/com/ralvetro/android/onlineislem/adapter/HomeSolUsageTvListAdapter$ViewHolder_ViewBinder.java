/*
 * Supplies the ButterKnife ViewBinder for the TV usage row holder; bind creates a
 * ViewHolder_ViewBinding, which finds the row's views and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeSolUsageTvListAdapter$ViewHolder_ViewBinder
  implements ViewBinder<HomeSolUsageTvListAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, HomeSolUsageTvListAdapter.ViewHolder target, Object source)
  {
    return new HomeSolUsageTvListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
