/*
 * Creates the binding object for AccountInfoUpdateFragment from the given finder and source, and
 * returns it as the Unbinder that later releases the bound views.
 */
package com.ralvetro.android.onlineislem.settings.account.infoUpdate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountInfoUpdateFragment_ViewBinder implements ViewBinder<AccountInfoUpdateFragment> {
    @Override
    public Unbinder bind(final Finder finder, final AccountInfoUpdateFragment target, Object source) {
        return new AccountInfoUpdateFragment_ViewBinding<>(target, finder, source);
    }
}
