/*
 * Gives Butter Knife the binding for product cards; bind only constructs the ViewBinding, which
 * performs the lookups and serves as the returned Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderProduct_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderProduct> {

    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderProduct target, Object source) {
        return new PoolCardViewHolder$ViewHolderProduct_ViewBinding<>(target, finder, source);
    }
}
