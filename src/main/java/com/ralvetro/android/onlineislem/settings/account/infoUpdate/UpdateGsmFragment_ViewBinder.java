/*
 * Creates UpdateGsmFragment_ViewBinding for the fragment and source, and returns it as the
 * Unbinder that later releases the bound views.
 */
package com.ralvetro.android.onlineislem.settings.account.infoUpdate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateGsmFragment_ViewBinder implements ViewBinder<UpdateGsmFragment> {
    @Override
    public Unbinder bind(final Finder finder, final UpdateGsmFragment target, Object source) {
        return new UpdateGsmFragment_ViewBinding<>(target, finder, source);
    }
}
