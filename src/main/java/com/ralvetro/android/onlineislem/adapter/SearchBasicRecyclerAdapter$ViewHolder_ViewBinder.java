/*
 * Provides ButterKnife's ViewBinder for the search row holder; bind returns a new binding object
 * that assigns the holder's layout and three text views.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchBasicRecyclerAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchBasicRecyclerAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchBasicRecyclerAdapter.ViewHolder target, Object source) {
    return new SearchBasicRecyclerAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
