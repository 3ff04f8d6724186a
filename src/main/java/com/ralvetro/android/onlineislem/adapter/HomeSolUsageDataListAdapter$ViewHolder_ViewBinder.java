/*
 * Links ButterKnife to HomeSolUsageDataListAdapter.ViewHolder: bind hands the holder, finder and
 * source to a new ViewHolder_ViewBinding, which fills the holder's view fields and returns itself
 * as the Unbinder that later clears them.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeSolUsageDataListAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeSolUsageDataListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomeSolUsageDataListAdapter.ViewHolder target, Object source) {
        return new HomeSolUsageDataListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
