/*
 * Binds a ViewHolderWebview card with two lookups after the base binding: a description text and a
 * button, each required and cast to TTextView and TButton.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R.ViewIds;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderWebview_ViewBinding<T extends PoolCardViewHolder.ViewHolderWebview> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderWebview_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        // No failure panel or progress bar is bound here. Beyond any ids the base binding
        // requires, this card's layout needs only these two.
        target.textViewWebCardDescription = finder.findRequiredViewAsType(source, ViewIds.textViewWebCardDescription, "field 'textViewWebCardDescription'", TTextView.class);
        target.buttonWebCardButton = finder.findRequiredViewAsType(source, ViewIds.buttonWebCardButton, "field 'buttonWebCardButton'", TButton.class);
    }
}
