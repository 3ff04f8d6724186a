/*
 * Hands Butter Knife the binding for notification cards; bind creates the ViewBinding, whose
 * constructor finds every view and which is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderNotification_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderNotification> {

    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderNotification target, Object source) {
        return new PoolCardViewHolder$ViewHolderNotification_ViewBinding<>(target, finder, source);
    }
}
