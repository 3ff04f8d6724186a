/*
 * ButterKnife entry point for ViewHolderBase: bind wraps target and source in a new
 * ViewHolderBase_ViewBinding, which fills the shared views and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderBase_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderBase> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderBase target, Object source) {
        return new PoolCardViewHolder$ViewHolderBase_ViewBinding<>(target, finder, source);
    }
}
