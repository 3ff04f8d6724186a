/*
 * Creates the view binding for an account row holder. The Unbinder it returns later nulls the
 * fields that the binding set.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountAdapter$AccountViewHolder_ViewBinder
    implements ViewBinder<AccountAdapter.AccountViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AccountAdapter.AccountViewHolder target, Object source) {
    return new AccountAdapter$AccountViewHolder_ViewBinding<>(target, finder, source);
  }
}
