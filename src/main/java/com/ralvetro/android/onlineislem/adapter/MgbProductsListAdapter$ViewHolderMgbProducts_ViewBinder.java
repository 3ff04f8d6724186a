/*
 * Entry point ButterKnife uses for ViewHolderMgbProducts: bind passes target, finder and source to
 * a new binding object, which performs the view lookups and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MgbProductsListAdapter$ViewHolderMgbProducts_ViewBinder implements ViewBinder<MgbProductsListAdapter.ViewHolderMgbProducts> {
  @Override
  public Unbinder bind(Finder finder, MgbProductsListAdapter.ViewHolderMgbProducts target, Object source) {
    return new MgbProductsListAdapter$ViewHolderMgbProducts_ViewBinding<>(target, finder, source);
  }
}
