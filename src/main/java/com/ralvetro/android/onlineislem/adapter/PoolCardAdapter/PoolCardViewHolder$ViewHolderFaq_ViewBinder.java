/*
 * Builds the FAQ card binding for a given holder and source. The binding's constructor fills the
 * holder's views immediately, and the same object is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderFaq_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderFaq> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderFaq target, Object source) {
        return new PoolCardViewHolder$ViewHolderFaq_ViewBinding<>(target, finder, source);
    }
}
