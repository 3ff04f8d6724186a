/*
 * Binds the child views of a ViewHolderSolService card to its fields. The constructor runs the
 * base binding, then looks up each id in source and assigns the typed view to target: a progress
 * bar, a list, a result text and the failure panel with its text and button.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R.ViewIds;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderSolService_ViewBinding<T extends PoolCardViewHolder.ViewHolderSolService> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderSolService_ViewBinding(T target, Finder finder, Object source) {
        // Runs before the card-specific lookups. Every lookup below is required, so the first
        // missing id throws and stops the rest of the binding.
        super(target, finder, source);
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, ViewIds.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
        target.recyclerViewSolService = finder.findRequiredViewAsType(source, ViewIds.recyclerViewSolService, "field 'recyclerViewSolService'", RecyclerView.class);
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(source, ViewIds.relativeLayoutOnFail, "field 'relativeLayoutOnFail'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(source, ViewIds.textViewOnFail, "field 'textViewOnFail'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(source, ViewIds.tButtonOnFail, "field 'tButtonOnFail'", TButton.class);
        target.textViewResultText = finder.findRequiredViewAsType(source, ViewIds.textViewResultText, "field 'textViewResultText'", TTextView.class);
    }
}
