/*
 * Lets Butter Knife bind a ViewHolderYellowBox. bind returns a new binding, whose constructor does
 * the lookups, as the Unbinder for that holder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderYellowBox_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderYellowBox> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderYellowBox box, Object source) {
        return new PoolCardViewHolder$ViewHolderYellowBox_ViewBinding<>(box, finder, source);
    }
}
