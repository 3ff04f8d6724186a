/*
 * Entry point Butter Knife uses to bind a nearest-store holder; bind hands all the work to the
 * matching ViewBinding.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final  class PoolCardViewHolder$ViewHolderNearestStore_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderNearestStore> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderNearestStore target, Object source) {
        // The binding does its lookups while being constructed and is also the Unbinder returned.
        return new PoolCardViewHolder$ViewHolderNearestStore_ViewBinding<>(target, finder, source);
    }

}
