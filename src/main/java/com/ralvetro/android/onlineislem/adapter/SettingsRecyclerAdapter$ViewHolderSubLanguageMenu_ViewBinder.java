/*
 * Lets ButterKnife bind a ViewHolderSubLanguageMenu: bind passes target, finder and source to a
 * new ViewBinding, which fills the layout, text and checkbox fields and serves as its Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingsRecyclerAdapter$ViewHolderSubLanguageMenu_ViewBinder implements ViewBinder<SettingsRecyclerAdapter.ViewHolderSubLanguageMenu> {
  @Override
  public Unbinder bind(Finder finder, SettingsRecyclerAdapter.ViewHolderSubLanguageMenu target, Object source) {
    return new SettingsRecyclerAdapter$ViewHolderSubLanguageMenu_ViewBinding<>(target, finder, source);
  }
}
