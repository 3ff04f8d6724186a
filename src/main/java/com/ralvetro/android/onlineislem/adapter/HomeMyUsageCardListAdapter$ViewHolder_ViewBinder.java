/*
 * Butter Knife binder for the usage row holder: bind passes the finder, holder and source to the
 * matching ViewBinding and returns it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeMyUsageCardListAdapter$ViewHolder_ViewBinder
  implements ViewBinder<HomeMyUsageCardListAdapter.ViewHolder>
{
  public Unbinder bind(Finder finder, HomeMyUsageCardListAdapter.ViewHolder target, Object source)
  {
    return new HomeMyUsageCardListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
