/*
 * Lets Butter Knife bind a ViewHolderStore. It returns a new binding, which does all lookups in
 * its constructor and serves as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderStore_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderStore> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderStore store, Object source) {
        return new PoolCardViewHolder$ViewHolderStore_ViewBinding<>(store, finder, source);
    }
}
