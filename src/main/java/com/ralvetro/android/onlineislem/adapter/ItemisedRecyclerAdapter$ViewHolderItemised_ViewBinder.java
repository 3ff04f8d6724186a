/*
 * Entry point ButterKnife uses for ViewHolderItemised: bind passes target, finder and source to a
 * new binding object, which does the lookups and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ItemisedRecyclerAdapter$ViewHolderItemised_ViewBinder implements ViewBinder<ItemisedRecyclerAdapter.ViewHolderItemised> {
  @Override
  public Unbinder bind(Finder finder, ItemisedRecyclerAdapter.ViewHolderItemised target, Object source) {
    return new ItemisedRecyclerAdapter$ViewHolderItemised_ViewBinding<>(target, finder, source);
  }
}
