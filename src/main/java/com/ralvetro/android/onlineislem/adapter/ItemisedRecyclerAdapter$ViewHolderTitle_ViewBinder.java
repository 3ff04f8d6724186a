/*
 * Entry point ButterKnife uses for ViewHolderTitle: bind passes target, finder and source to a new
 * binding object, which does the lookups and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ItemisedRecyclerAdapter$ViewHolderTitle_ViewBinder implements ViewBinder<ItemisedRecyclerAdapter.ViewHolderTitle> {
  @Override
  public Unbinder bind(Finder finder, ItemisedRecyclerAdapter.ViewHolderTitle target, Object source) {
    return new ItemisedRecyclerAdapter$ViewHolderTitle_ViewBinding<>(target, finder, source);
  }
}
