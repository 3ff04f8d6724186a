/*
 * Lets Butter Knife bind a ViewHolderWebChat. bind returns a new binding, which does its lookups
 * in the constructor and acts as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderWebChat_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderWebChat> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderWebChat chat, Object source) {
        return new PoolCardViewHolder$ViewHolderWebChat_ViewBinding<>(chat, finder, source);
    }
}
