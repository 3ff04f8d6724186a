/*
 * Creates the usage card binding for a holder and source; the new binding object is returned to
 * the caller as its Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderMyUsage_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderMyUsage> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderMyUsage target, Object source) {
        return new PoolCardViewHolder$ViewHolderMyUsage_ViewBinding<>(target, finder, source);
    }
}
