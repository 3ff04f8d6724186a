/*
 * Builds the generic support card binding for a holder and source. The binding's constructor fills
 * the holder's views at once, and the binding object is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderGeneric_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderGeneric> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderGeneric target, Object source) {
        return new PoolCardViewHolder$ViewHolderGeneric_ViewBinding<>(target, finder, source);
    }
}
