/*
 * Supplies the ButterKnife ViewBinder for the tenure card holder; bind creates a
 * ViewHolder_ViewBinding that finds the card's views and serves as its Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeTenureCardListAdapter$ViewHolder_ViewBinder
  implements ViewBinder<HomeTenureCardListAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, HomeTenureCardListAdapter.ViewHolder target, Object source)
  {
    return new HomeTenureCardListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
