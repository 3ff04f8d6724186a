/*
 * Creates the contact-us card binding for a holder and source. Building the binding performs every
 * view lookup at once, and that binding object is what the caller gets back as its Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderContactUs_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderContactUs> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderContactUs target, Object source) {
        return new PoolCardViewHolder$ViewHolderContactUs_ViewBinding<>(target, finder, source);
    }
}
