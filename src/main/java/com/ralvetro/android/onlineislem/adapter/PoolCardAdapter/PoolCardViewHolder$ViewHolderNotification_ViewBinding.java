/*
 * Binds the notification card's views onto its holder once the base binding has run. It finds a
 * ContentLoadingProgressBar, the RecyclerView for notifications, an empty-state text and the
 * shared failure overlay. Each id is required, so the layout behind source must contain all six
 * with matching types or construction throws.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderNotification_ViewBinding<T extends PoolCardViewHolder.ViewHolderNotification>
        extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderNotification_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        // The result is checked against the support-library ContentLoadingProgressBar, so a plain
        // ProgressBar under this id would fail the type check.
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field \'contentLoadingProgressBar\'", ContentLoadingProgressBar.class);
        target.recyclerViewNotificationCard = finder.findRequiredViewAsType(source, R.id.recyclerViewNotificationCard, "field \'recyclerViewNotificationCard\'", RecyclerView.class);
        target.textViewNotificationEmpty = finder.findRequiredViewAsType(source, R.id.textViewNotificationEmpty, "field \'textViewNotificationEmpty\'", TTextView.class);

        // These are the same failure overlay ids the other card bindings use.
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(source, R.id.relativeLayoutOnFail, "field \'relativeLayoutOnFail\'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(source, R.id.textViewOnFail, "field \'textViewOnFail\'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(source, R.id.tButtonOnFail, "field \'tButtonOnFail\'", TButton.class);
    }
}
