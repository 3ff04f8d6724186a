/*
 * Builds the bills card binding for a holder and source. The binding's constructor performs every
 * view lookup right away, and the binding is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderMyBills_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderMyBills> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderMyBills target, Object source) {
        return new PoolCardViewHolder$ViewHolderMyBills_ViewBinding<>(target, finder, source);
    }
}
