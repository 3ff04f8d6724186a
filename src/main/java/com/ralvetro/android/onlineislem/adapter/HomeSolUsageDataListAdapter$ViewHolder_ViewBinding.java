/*
 * Fills each view field of a HomeSolUsageDataListAdapter.ViewHolder by looking up its id in the
 * source through ButterKnife's Finder, then sets those fields back to null on unbind. The
 * constructor does every lookup at once, so each listed id must exist in the inflated item layout
 * or binding stops with an error. The order of use is fixed: construct first, then unbind at most
 * once, because unbind ends by clearing target and has nothing left to work on afterwards.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.SpanWithOneLineTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCircleDisplay;
import com.ralvetro.android.onlineislem.view.TTextView;

public class HomeSolUsageDataListAdapter$ViewHolder_ViewBinding<T extends HomeSolUsageDataListAdapter.ViewHolder> implements Unbinder {
    /**
     * The holder whose fields were filled; kept so unbind clears the same object, and null once
     * unbind has run.
     */
    protected T target;

    /**
     * target is stored before any lookup so the binding refers to the holder even while its fields
     * are still being assigned.
     */
    public HomeSolUsageDataListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType finds the id in source and casts it to the given class; the
        // quoted text names the field in the error raised when the view is missing or of another
        // type.
        target.circleDisplayDownload = finder.findRequiredViewAsType(source, R.id.circleDisplayDownload, "field 'circleDisplayDownload'", TCircleDisplay.class);
        target.circleDisplayUpload = finder.findRequiredViewAsType(source, R.id.circleDisplayUpload, "field 'circleDisplayUpload'", TCircleDisplay.class);
        target.textViewTypeDownload = finder.findRequiredViewAsType(source, R.id.textViewTypeDownload, "field 'textViewTypeDownload'", TTextView.class);
        target.textViewTypeUpload = finder.findRequiredViewAsType(source, R.id.textViewTypeUpload, "field 'textViewTypeUpload'", TTextView.class);
        // Both balance texts are SpanWithOneLineTextView, not TTextView, so the layout must use
        // that class for these two ids.
        target.textViewBalanceDownload = finder.findRequiredViewAsType(source, R.id.textViewBalanceDownload, "field 'textViewBalanceDownload'", SpanWithOneLineTextView.class);
        target.textViewBalanceUpload = finder.findRequiredViewAsType(source, R.id.textViewBalanceUpload, "field 'textViewBalanceUpload'", SpanWithOneLineTextView.class);
        target.textViewPackageName = finder.findRequiredViewAsType(source, R.id.textViewPackageName, "field 'textViewPackageName'", TTextView.class);
        target.textViewPackageDescription = finder.findRequiredViewAsType(source, R.id.textViewPackageDescription, "field 'textViewPackageDescription'", TTextView.class);
        target.textViewRefreshDate = finder.findRequiredViewAsType(source, R.id.textViewRefreshDate, "field 'textViewRefreshDate'", TTextView.class);
        target.tButtonTopUp = finder.findRequiredViewAsType(source, R.id.tButtonTopUp, "field 'tButtonTopUp'", TButton.class);
        target.tButtonJokerAkk = finder.findRequiredViewAsType(source, R.id.tButtonJokerAkk, "field 'tButtonJokerAkk'", TButton.class);
        // progressLimitBar is a plain ProgressBar; the adapter later replaces its progress
        // drawable on each bind.
        target.progressLimitBar = finder.findRequiredViewAsType(source, R.id.progressLimitBar, "field 'progressLimitBar'", ProgressBar.class);
        target.tTextViewLimitBarMax = finder.findRequiredViewAsType(source, R.id.tTextViewLimitBarMax, "field 'tTextViewLimitBarMax'", TTextView.class);
        target.tTextViewLimitBarMin = finder.findRequiredViewAsType(source, R.id.tTextViewLimitBarMin, "field 'tTextViewLimitBarMin'", TTextView.class);
        target.textViewPackageStatus = finder.findRequiredViewAsType(source, R.id.textViewPackageStatus, "field 'textViewPackageStatus'", TTextView.class);
        // spinner uses findRequiredView without a cast because the holder declares it as a plain
        // View.
        target.spinner = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    }

    @Override
    public void unbind() {
        // Local copy, so the holder's fields are cleared through it before this binding drops its
        // own reference at the end.
        T target = this.target;
        target.circleDisplayDownload = null;
        target.circleDisplayUpload = null;
        target.textViewTypeDownload = null;
        target.textViewTypeUpload = null;
        target.textViewBalanceDownload = null;
        target.textViewBalanceUpload = null;
        target.textViewPackageName = null;
        target.textViewPackageDescription = null;
        target.textViewRefreshDate = null;
        target.tButtonTopUp = null;
        target.tButtonJokerAkk = null;
        target.progressLimitBar = null;
        target.tTextViewLimitBarMax = null;
        target.tTextViewLimitBarMin = null;
        target.textViewPackageStatus = null;
        target.spinner = null;
        // Cleared last, after every field, so the binding no longer holds the holder or any of its
        // views.
        this.target = null;
    }
}
