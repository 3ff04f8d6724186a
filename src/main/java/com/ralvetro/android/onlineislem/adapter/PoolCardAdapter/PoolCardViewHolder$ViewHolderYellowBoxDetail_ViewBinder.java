/*
 * Lets Butter Knife bind a ViewHolderYellowBoxDetail. bind passes target, finder and source to the
 * matching binding and returns it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderYellowBoxDetail_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderYellowBoxDetail> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderYellowBoxDetail detail, Object source) {
        return new PoolCardViewHolder$ViewHolderYellowBoxDetail_ViewBinding<>(detail, finder, source);
    }
}
