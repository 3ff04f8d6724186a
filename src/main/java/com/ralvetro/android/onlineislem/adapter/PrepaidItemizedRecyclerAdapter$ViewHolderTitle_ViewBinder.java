/*
 * Provides ButterKnife's ViewBinder for the title row holder; bind returns a new binding object
 * that assigns the holder's single title view.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrepaidItemizedRecyclerAdapter$ViewHolderTitle_ViewBinder implements ViewBinder<PrepaidItemizedRecyclerAdapter.ViewHolderTitle> {
  @Override
  public Unbinder bind(Finder finder, PrepaidItemizedRecyclerAdapter.ViewHolderTitle target, Object source) {
    return new PrepaidItemizedRecyclerAdapter$ViewHolderTitle_ViewBinding<>(target, finder, source);
  }
}
