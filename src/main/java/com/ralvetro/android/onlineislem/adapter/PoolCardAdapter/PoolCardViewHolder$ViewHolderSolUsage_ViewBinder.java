/*
 * Lets Butter Knife bind a ViewHolderSolUsage. bind passes target, finder and source to the
 * matching binding class, whose constructor does every lookup, and returns that binding as the
 * Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderSolUsage_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderSolUsage> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderSolUsage usage, Object source) {
        return new PoolCardViewHolder$ViewHolderSolUsage_ViewBinding<>(usage, finder, source);
    }
}
