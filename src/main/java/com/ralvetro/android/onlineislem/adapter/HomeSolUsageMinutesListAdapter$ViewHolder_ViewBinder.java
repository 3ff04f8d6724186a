/*
 * Links ButterKnife to HomeSolUsageMinutesListAdapter.ViewHolder: bind hands the holder, finder
 * and source to a new ViewHolder_ViewBinding, which fills the holder's view fields and returns
 * itself as the Unbinder that later clears them.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeSolUsageMinutesListAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeSolUsageMinutesListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomeSolUsageMinutesListAdapter.ViewHolder target, Object source) {
        return new HomeSolUsageMinutesListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
