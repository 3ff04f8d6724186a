/*
 * Binds a ViewHolderTlStatus card. After the base binding, it takes these views from source by id
 * and sets them on target: a progress bar and a status layout; the amount text; the date,
 * cancel-date and semi-active-date texts with their titles; a last-top-up warning title; top-up
 * and itemised buttons; and the failure panel. Each lookup is required and typed, so the layout
 * must hold every id with a matching widget class.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R.ViewIds;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderTlStatus_ViewBinding<T extends PoolCardViewHolder.ViewHolderTlStatus> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderTlStatus_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        // The view must be a ContentLoadingProgressBar from the v4 support library, or a subclass,
        // for the typed lookup to pass its cast.
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, ViewIds.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
        target.linearLayoutTlStatus = finder.findRequiredViewAsType(source, ViewIds.linearLayoutTlStatus, "field 'linearLayoutTlStatus'", LinearLayout.class);
        target.textViewTlStatusAmount = finder.findRequiredViewAsType(source, ViewIds.textViewTlStatusAmount, "field 'textViewTlStatusAmount'", TTextView.class);
        // Title and value texts are separate fields, so each date row in the layout needs both
        // ids.
        target.textViewTlStatusDateTitle = finder.findRequiredViewAsType(source, ViewIds.textViewTlStatusDateTitle, "field 'textViewTlStatusDateTitle'", TTextView.class);
        target.textViewTlStatusDate = finder.findRequiredViewAsType(source, ViewIds.textViewTlStatusDate, "field 'textViewTlStatusDate'", TTextView.class);
        // Only the warning title is bound here; no separate value text is looked up for it.
        target.textViewLastTopupDayWarningTitle = finder.findRequiredViewAsType(source, ViewIds.textViewLastTopupDayWarningTitle, "field 'textViewLastTopupDayWarningTitle'", TTextView.class);
        target.textViewCancelDateTitle = finder.findRequiredViewAsType(source, ViewIds.textViewCancelDateTitle, "field 'textViewCancelDateTitle'", TTextView.class);
        target.textViewCancelDate = finder.findRequiredViewAsType(source, ViewIds.textViewCancelDate, "field 'textViewCancelDate'", TTextView.class);
        target.textViewSemiActiveDateTitle = finder.findRequiredViewAsType(source, ViewIds.textViewSemiActiveDateTitle, "field 'textViewSemiActiveDateTitle'", TTextView.class);
        target.textViewSemiActiveDate = finder.findRequiredViewAsType(source, ViewIds.textViewSemiActiveDate, "field 'textViewSemiActiveDate'", TTextView.class);
        // Both action buttons are looked up as TButton, not a plain Button, so a layout using
        // another button class fails the cast and throws.
        target.buttonTlStatusTopUp = finder.findRequiredViewAsType(source, ViewIds.buttonTlStatusTopUp, "field 'buttonTlStatusTopUp'", TButton.class);
        target.buttonTlStatusItemised = finder.findRequiredViewAsType(source, ViewIds.buttonTlStatusItemised, "field 'buttonTlStatusItemised'", TButton.class);
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(source, ViewIds.relativeLayoutOnFail, "field 'relativeLayoutOnFail'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(source, ViewIds.textViewOnFail, "field 'textViewOnFail'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(source, ViewIds.tButtonOnFail, "field 'tButtonOnFail'", TButton.class);
    }
}
