/*
 * ButterKnife entry point for ViewHolderComplaints: bind returns a new
 * ViewHolderComplaints_ViewBinding, which looks up that holder's views in source and serves as the
 * Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderComplaints_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderComplaints> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderComplaints target, Object source) {
        return new PoolCardViewHolder$ViewHolderComplaints_ViewBinding<>(target, finder, source);
    }
}
