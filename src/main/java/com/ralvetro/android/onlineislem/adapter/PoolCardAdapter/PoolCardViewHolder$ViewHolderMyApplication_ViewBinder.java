/*
 * Creates the application card binding for a holder and source. All view lookups happen inside the
 * binding's constructor, and that binding object is handed back as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderMyApplication_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderMyApplication> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderMyApplication target, Object source) {
        return new PoolCardViewHolder$ViewHolderMyApplication_ViewBinding<>(target, finder, source);
    }
}
