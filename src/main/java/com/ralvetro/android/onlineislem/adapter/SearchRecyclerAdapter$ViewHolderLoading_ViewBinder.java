/*
 * Lets ButterKnife bind a ViewHolderLoading: bind passes target, finder and source to a new
 * ViewBinding, which fills the holder's field and serves as its Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchRecyclerAdapter$ViewHolderLoading_ViewBinder implements ViewBinder<SearchRecyclerAdapter.ViewHolderLoading> {
  @Override
  public Unbinder bind(Finder finder, SearchRecyclerAdapter.ViewHolderLoading target, Object source) {
    return new SearchRecyclerAdapter$ViewHolderLoading_ViewBinding<>(target, finder, source);
  }
}
