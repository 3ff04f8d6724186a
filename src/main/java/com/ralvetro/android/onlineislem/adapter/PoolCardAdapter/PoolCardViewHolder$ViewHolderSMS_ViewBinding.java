/*
 * Binds the SMS card's views to its holder once the base binding has run. It finds a
 * ContentLoadingProgressBar, the RecyclerView for SMS items, an info container with its text, a
 * show-all button and the failure overlay. All lookups are required and typed, so source must hold
 * each id with a view of the listed class, or construction throws with the field named.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderSMS_ViewBinding<T extends PoolCardViewHolder.ViewHolderSMS> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {

    public PoolCardViewHolder$ViewHolderSMS_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field \'contentLoadingProgressBar\'", ContentLoadingProgressBar.class);
        target.recyclerViewSMSCard = finder.findRequiredViewAsType(source, R.id.recyclerViewSMSCard, "field \'recyclerViewSMSCard\'", RecyclerView.class);
        // The info container is checked as a LinearLayout, so its layout element must be a
        // LinearLayout or a subclass.
        target.layoutSMSCardInfo = finder.findRequiredViewAsType(source, R.id.layoutSMSCardInfo, "field \'layoutSMSCardInfo\'", LinearLayout.class);
        target.textViewSMSCardInfo = finder.findRequiredViewAsType(source, R.id.textViewSMSCardInfo, "field \'textViewSMSCardInfo\'", TTextView.class);
        target.buttonSMSShowAll = finder.findRequiredViewAsType(source, R.id.buttonSMSShowAll, "field \'buttonSMSShowAll\'", TButton.class);

        // This failure overlay matches the one in the other card bindings.
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(source, R.id.relativeLayoutOnFail, "field \'relativeLayoutOnFail\'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(source, R.id.textViewOnFail, "field \'textViewOnFail\'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(source, R.id.tButtonOnFail, "field \'tButtonOnFail\'", TButton.class);
    }

}
