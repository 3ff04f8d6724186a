/*
 * Entry point ButterKnife uses for LoadingViewHolder: bind passes target, finder and source to a
 * new binding object, which does the lookups and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ItemisedRecyclerAdapter$LoadingViewHolder_ViewBinder implements ViewBinder<ItemisedRecyclerAdapter.LoadingViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ItemisedRecyclerAdapter.LoadingViewHolder target, Object source) {
    return new ItemisedRecyclerAdapter$LoadingViewHolder_ViewBinding<>(target, finder, source);
  }
}
