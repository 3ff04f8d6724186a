/*
 * Binds a ViewHolderYellowBoxDetail card. After the base binding, it looks up these views in
 * source and assigns them to target: left and right buttons, a tenure-offer list, a progress bar,
 * the failure panel, the successful and sufficient layouts, a header text, a description text and
 * buttonLeftSufficient.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R.ViewIds;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderYellowBoxDetail_ViewBinding<T extends PoolCardViewHolder.ViewHolderYellowBoxDetail> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderYellowBoxDetail_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        // buttonLeft and buttonLeftSufficient are distinct ids bound to distinct fields. Changing
        // the text, visibility or listener of one therefore has no effect on the other.
        target.buttonLeft = finder.findRequiredViewAsType(source, ViewIds.buttonLeft, "field 'buttonLeft'", TButton.class);
        target.buttonRight = finder.findRequiredViewAsType(source, ViewIds.buttonRight, "field 'buttonRight'", TButton.class);
        target.recyclerViewTenureOffer = finder.findRequiredViewAsType(source, ViewIds.recyclerViewTenureOffer, "field 'recyclerViewTenureOffer'", RecyclerView.class);
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, ViewIds.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(source, ViewIds.relativeLayoutOnFail, "field 'relativeLayoutOnFail'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(source, ViewIds.textViewOnFail, "field 'textViewOnFail'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(source, ViewIds.tButtonOnFail, "field 'tButtonOnFail'", TButton.class);
        // The successful, sufficient and failure layouts are all required lookups. The card's
        // layout must contain all three panels at once for the binding to succeed.
        target.relativeLayoutSuccessful = finder.findRequiredViewAsType(source, ViewIds.relativeLayoutSuccessful, "field 'relativeLayoutSuccessful'", RelativeLayout.class);
        target.relativeLayoutSufficient = finder.findRequiredViewAsType(source, ViewIds.relativeLayoutSufficient, "field 'relativeLayoutSufficient'", RelativeLayout.class);
        target.textViewTenureCardHeader = finder.findRequiredViewAsType(source, ViewIds.textViewTenureCardHeader, "field 'textViewTenureCardHeader'", TTextView.class);
        target.textViewTenureCardDescription = finder.findRequiredViewAsType(source, ViewIds.textViewTenureCardDescription, "field 'textViewTenureCardDescription'", TTextView.class);
        target.buttonLeftSufficient = finder.findRequiredViewAsType(source, ViewIds.buttonLeftSufficient, "field 'buttonLeftSufficient'", TButton.class);
    }
}
