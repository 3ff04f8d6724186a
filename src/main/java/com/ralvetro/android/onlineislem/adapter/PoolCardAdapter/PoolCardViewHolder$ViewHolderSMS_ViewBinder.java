/*
 * Supplies Butter Knife with the SMS card binding; bind constructs the ViewBinding, which does the
 * lookups and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderSMS_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderSMS> {

    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderSMS target, Object source) {
        return new PoolCardViewHolder$ViewHolderSMS_ViewBinding<>(target, finder, source);
    }
}
