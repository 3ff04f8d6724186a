/*
 * Lets ButterKnife bind a ViewHolderRootMenu: bind passes target, finder and source to a new
 * ViewBinding, which fills the holder's three view fields and serves as its Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingsRecyclerAdapter$ViewHolderRootMenu_ViewBinder implements ViewBinder<SettingsRecyclerAdapter.ViewHolderRootMenu> {
  @Override
  public Unbinder bind(Finder finder, SettingsRecyclerAdapter.ViewHolderRootMenu target, Object source) {
    return new SettingsRecyclerAdapter$ViewHolderRootMenu_ViewBinding<>(target, finder, source);
  }
}
