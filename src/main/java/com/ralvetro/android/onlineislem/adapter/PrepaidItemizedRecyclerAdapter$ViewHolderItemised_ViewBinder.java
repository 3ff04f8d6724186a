/*
 * Provides ButterKnife's ViewBinder for the call detail row holder; bind returns a new binding
 * object whose constructor looks up and assigns all six text views.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrepaidItemizedRecyclerAdapter$ViewHolderItemised_ViewBinder implements ViewBinder<PrepaidItemizedRecyclerAdapter.ViewHolderItemised> {
  @Override
  public Unbinder bind(Finder finder, PrepaidItemizedRecyclerAdapter.ViewHolderItemised target, Object source) {
    return new PrepaidItemizedRecyclerAdapter$ViewHolderItemised_ViewBinding<>(target, finder, source);
  }
}
