/*
 * Gives Butter Knife the binding for the service card holder; bind creates the matching
 * ViewBinding, and that object is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final  class PoolCardViewHolder$ViewHolderSolService_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderSolService> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderSolService target, Object source) {
        return new PoolCardViewHolder$ViewHolderSolService_ViewBinding<>(target, finder, source);
    }

}
