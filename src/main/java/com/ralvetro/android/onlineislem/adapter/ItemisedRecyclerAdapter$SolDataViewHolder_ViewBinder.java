/*
 * Entry point ButterKnife uses for SolDataViewHolder: bind passes target, finder and source to a
 * new binding object, which does the lookups and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ItemisedRecyclerAdapter$SolDataViewHolder_ViewBinder implements ViewBinder<ItemisedRecyclerAdapter.SolDataViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ItemisedRecyclerAdapter.SolDataViewHolder target, Object source) {
    return new ItemisedRecyclerAdapter$SolDataViewHolder_ViewBinding<>(target, finder, source);
  }
}
