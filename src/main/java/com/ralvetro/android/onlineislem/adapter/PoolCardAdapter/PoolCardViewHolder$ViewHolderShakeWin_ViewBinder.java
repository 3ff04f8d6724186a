/*
 * Gives Butter Knife the binding for shake-and-win cards; bind creates the ViewBinding, which
 * performs every lookup and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderShakeWin_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderShakeWin> {

    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderShakeWin target, Object source) {
        return new PoolCardViewHolder$ViewHolderShakeWin_ViewBinding<>(target, finder, source);
    }
}
