/*
 * Binds the shake-and-win card's views to its holder after the base binding. It finds a
 * ContentLoadingProgressBar, then the failure overlay, then a content container, title and
 * description texts and a shake button. Lookups run in this order, so a missing id stops binding
 * there and leaves later fields unset.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderShakeWin_ViewBinding<T extends PoolCardViewHolder.ViewHolderShakeWin> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {

    public PoolCardViewHolder$ViewHolderShakeWin_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field \'contentLoadingProgressBar\'", ContentLoadingProgressBar.class);

        // Here the failure overlay is bound before the content views, which matters only when a
        // lookup fails.
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(source, R.id.relativeLayoutOnFail, "field \'relativeLayoutOnFail\'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(source, R.id.textViewOnFail, "field \'textViewOnFail\'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(source, R.id.tButtonOnFail, "field \'tButtonOnFail\'", TButton.class);


        // This view is looked up and checked as a RelativeLayout, so the layout element with this
        // id must be a RelativeLayout or a subclass.
        target.linearLayoutContent = finder.findRequiredViewAsType(source, R.id.linearLayoutContent, "field \'linearLayoutContent\'", RelativeLayout.class);
        target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field \'textViewTitle\'", TTextView.class);
        target.textViewDescription = finder.findRequiredViewAsType(source, R.id.textViewDescription, "field \'textViewDescription\'", TTextView.class);
        target.buttonShake = finder.findRequiredViewAsType(source, R.id.buttonShake, "field \'buttonShake\'", TButton.class);

    }

}
