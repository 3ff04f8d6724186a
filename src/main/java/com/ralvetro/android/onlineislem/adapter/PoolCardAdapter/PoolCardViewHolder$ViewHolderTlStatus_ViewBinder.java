/*
 * Lets Butter Knife bind a ViewHolderTlStatus. bind builds the matching binding, which looks up
 * every view at once, and returns it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderTlStatus_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderTlStatus> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderTlStatus status, Object source) {
        return new PoolCardViewHolder$ViewHolderTlStatus_ViewBinding<>(status, finder, source);
    }
}
