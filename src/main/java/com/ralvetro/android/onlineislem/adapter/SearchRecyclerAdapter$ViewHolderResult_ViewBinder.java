/*
 * Lets ButterKnife bind a ViewHolderResult: bind passes target, finder and source to a new
 * ViewBinding, which fills the holder's seven view fields and serves as its Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchRecyclerAdapter$ViewHolderResult_ViewBinder implements ViewBinder<SearchRecyclerAdapter.ViewHolderResult> {
  @Override
  public Unbinder bind(Finder finder, SearchRecyclerAdapter.ViewHolderResult target, Object source) {
    return new SearchRecyclerAdapter$ViewHolderResult_ViewBinding<>(target, finder, source);
  }
}
