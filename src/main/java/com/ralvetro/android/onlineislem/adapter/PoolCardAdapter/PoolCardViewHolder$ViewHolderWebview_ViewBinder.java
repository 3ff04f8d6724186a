/*
 * Lets Butter Knife bind a ViewHolderWebview. bind returns a new binding, whose constructor does
 * both lookups, as the Unbinder for those views.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoolCardViewHolder$ViewHolderWebview_ViewBinder implements ViewBinder<PoolCardViewHolder.ViewHolderWebview> {
    @Override
    public Unbinder bind(Finder finder, PoolCardViewHolder.ViewHolderWebview webview, Object source) {
        return new PoolCardViewHolder$ViewHolderWebview_ViewBinding<>(webview, finder, source);
    }
}
