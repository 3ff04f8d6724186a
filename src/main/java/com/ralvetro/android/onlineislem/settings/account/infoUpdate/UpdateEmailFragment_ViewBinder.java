/*
 * Creates the binding object for UpdateEmailFragment from the given finder and source, and returns
 * it as the Unbinder that later releases the bound views.
 */
package com.ralvetro.android.onlineislem.settings.account.infoUpdate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateEmailFragment_ViewBinder implements ViewBinder<UpdateEmailFragment> {
    @Override
    public Unbinder bind(final Finder finder, final UpdateEmailFragment target, Object source) {
        return new UpdateEmailFragment_ViewBinding<>(target, finder, source);
    }
}
