/*
 * Butter Knife binder for the app-card row holder: bind hands the finder, holder and source
 * straight to the matching ViewBinding and returns it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeMyAppCardListAdapter$ViewHolder_ViewBinder
  implements ViewBinder<HomeMyAppCardListAdapter.ViewHolder>
{
  public Unbinder bind(Finder finder, HomeMyAppCardListAdapter.ViewHolder target, Object source)
  {
    return new HomeMyAppCardListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
