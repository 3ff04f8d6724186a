/*
 * Fills each view field of a HomeSolUsageMinutesListAdapter.ViewHolder by finding its id in the
 * source through ButterKnife's Finder, and sets them back to null on unbind. Every lookup happens
 * in the constructor, so all ten ids must be present in the item layout. unbind must follow
 * construction and run at most once, since it ends by clearing target.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TCircleDisplay;
import com.ralvetro.android.onlineislem.view.TTextView;

public class HomeSolUsageMinutesListAdapter$ViewHolder_ViewBinding<T extends HomeSolUsageMinutesListAdapter.ViewHolder> implements Unbinder {
    /**
     * The holder being filled; null after unbind.
     */
    protected T target;

    public HomeSolUsageMinutesListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType finds the id in source and casts it to the given class, raising
        // an error that names the quoted field when the view is missing or of another type.
        target.circleDisplay = finder.findRequiredViewAsType(source, R.id.circleDisplay, "field 'circleDisplay'", TCircleDisplay.class);
        target.textViewBalance = finder.findRequiredViewAsType(source, R.id.textViewBalance, "field 'textViewBalance'", TTextView.class);
        // The two LinearLayout areas are the containers the adapter swaps between, one shown and
        // one hidden per item type.
        target.linearLayoutTextArea = finder.findRequiredViewAsType(source, R.id.linearLayoutTextArea, "field 'linearLayoutTextArea'", LinearLayout.class);
        target.linearLayoutChartArea = finder.findRequiredViewAsType(source, R.id.linearLayoutChartArea, "field 'linearLayoutChartArea'", LinearLayout.class);
        target.textViewType = finder.findRequiredViewAsType(source, R.id.textViewType, "field 'textViewType'", TTextView.class);
        target.textViewMsisdn = finder.findRequiredViewAsType(source, R.id.textViewMsisdn, "field 'textViewMsisdn'", TTextView.class);
        target.tTextViewPackageName = finder.findRequiredViewAsType(source, R.id.tTextViewPackageName, "field 'tTextViewPackageName'", TTextView.class);
        target.textViewDescription = finder.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TTextView.class);
        target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TTextView.class);
        target.textViewPackageStatus = finder.findRequiredViewAsType(source, R.id.textViewPackageStatus, "field 'textViewPackageStatus'", TTextView.class);
    }

    @Override
    public void unbind() {
        // Local copy, so fields are cleared through it before this binding drops its own
        // reference.
        T target = this.target;
        target.circleDisplay = null;
        target.textViewBalance = null;
        target.linearLayoutTextArea = null;
        target.linearLayoutChartArea = null;
        target.textViewType = null;
        target.textViewMsisdn = null;
        target.tTextViewPackageName = null;
        target.textViewDescription = null;
        target.textViewTitle = null;
        target.textViewPackageStatus = null;
        // Cleared last, so the binding keeps no reference to the holder or its views.
        this.target = null;
    }
}
