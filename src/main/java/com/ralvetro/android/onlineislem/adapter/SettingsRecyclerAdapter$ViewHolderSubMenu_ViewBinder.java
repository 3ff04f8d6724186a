/*
 * Lets ButterKnife bind a ViewHolderSubMenu: bind passes target, finder and source to a new
 * ViewBinding, which fills the holder's two view fields and serves as its Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingsRecyclerAdapter$ViewHolderSubMenu_ViewBinder implements ViewBinder<SettingsRecyclerAdapter.ViewHolderSubMenu> {
  @Override
  public Unbinder bind(Finder finder, SettingsRecyclerAdapter.ViewHolderSubMenu target, Object source) {
    return new SettingsRecyclerAdapter$ViewHolderSubMenu_ViewBinding<>(target, finder, source);
  }
}
