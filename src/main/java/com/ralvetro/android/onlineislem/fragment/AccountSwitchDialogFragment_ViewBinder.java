/*
 * ButterKnife ViewBinder for AccountSwitchDialogFragment: bind returns a new
 * AccountSwitchDialogFragment_ViewBinding, which wires the close image and serves as the Unbinder.
 */
package com.ralvetro.android.onlineislem.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountSwitchDialogFragment_ViewBinder implements ViewBinder<AccountSwitchDialogFragment> {
  @Override public Unbinder bind(Finder finder, AccountSwitchDialogFragment target, Object source) {
    return new AccountSwitchDialogFragment_ViewBinding<>(target, finder, source);
  }
}
