/*
 * Binds a ViewHolderSolUsage card. After the base binding, it looks up ids in source and stores
 * them on target. Minutes, data and television each get a layout, a header text and a list; joker
 * likewise gets a layout, a header and a list. There are also a status text, a show-area layout,
 * several spinner views and the failure panel. Lookups run in a fixed order, so a missing id
 * throws and leaves only the earlier fields set.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R.ViewIds;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderSolUsage_ViewBinding<T extends PoolCardViewHolder.ViewHolderSolUsage> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderSolUsage_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.textViewStatus = finder.findRequiredViewAsType(source, ViewIds.textViewStatus, "field 'textViewStatus'", TTextView.class);
        // findRequiredView takes no class, so the field receives a plain View with no type check.
        // The field must be declared View or a supertype for this to compile. A missing view still
        // throws.
        target.spinner = finder.findRequiredView(source, ViewIds.spinner, "field 'spinner'");
        target.linearLayoutMobileMinutes = finder.findRequiredViewAsType(source, ViewIds.linearLayoutMobileMinutes, "field 'linearLayoutMobileMinutes'", LinearLayout.class);
        target.textViewMobileMinutesHeader = finder.findRequiredViewAsType(source, ViewIds.textViewMobileMinutesHeader, "field 'textViewMobileMinutesHeader'", TTextView.class);
        target.recyclerViewMobileMinutes = finder.findRequiredViewAsType(source, ViewIds.recyclerViewMobileMinutes, "field 'recyclerViewMobileMinutes'", RecyclerView.class);
        target.linearLayoutMobileData = finder.findRequiredViewAsType(source, ViewIds.linearLayoutMobileData, "field 'linearLayoutMobileData'", LinearLayout.class);
        target.textViewMobileDataHeader = finder.findRequiredViewAsType(source, ViewIds.textViewMobileDataHeader, "field 'textViewMobileDataHeader'", TTextView.class);
        target.recyclerViewMobileData = finder.findRequiredViewAsType(source, ViewIds.recyclerViewMobileData, "field 'recyclerViewMobileData'", RecyclerView.class);
        // The joker and mobile-minutes spinners are bound with the same untyped lookup as the
        // mobile-data spinner.
        target.spinnerMobileData = finder.findRequiredView(source, ViewIds.spinnerMobileData, "field 'spinnerMobileData'");
        target.linearLayoutJokerData = finder.findRequiredViewAsType(source, ViewIds.linearLayoutJokerData, "field 'linearLayoutJokerData'", LinearLayout.class);
        target.textViewJokerHeader = finder.findRequiredViewAsType(source, ViewIds.textViewJokerHeader, "field 'textViewJokerHeader'", TTextView.class);
        target.recyclerViewJoker = finder.findRequiredViewAsType(source, ViewIds.recyclerViewJoker, "field 'recyclerViewJoker'", RecyclerView.class);
        target.spinnerJoker = finder.findRequiredView(source, ViewIds.spinnerJoker, "field 'spinnerJoker'");
        target.linearLayoutTelevision = finder.findRequiredViewAsType(source, ViewIds.linearLayoutTelevision, "field 'linearLayoutTelevision'", LinearLayout.class);
        target.textViewTelevisionHeader = finder.findRequiredViewAsType(source, ViewIds.textViewTelevisionHeader, "field 'textViewTelevisionHeader'", TTextView.class);
        target.recyclerViewTelevision = finder.findRequiredViewAsType(source, ViewIds.recyclerViewTelevision, "field 'recyclerViewTelevision'", RecyclerView.class);
        target.linearLayoutShowArea = finder.findRequiredViewAsType(source, ViewIds.linearLayoutShowArea, "field 'linearLayoutShowArea'", LinearLayout.class);
        // This lookup sits after the television and show-area views rather than beside its minutes
        // group. The order only decides which fields are already set when a later lookup fails.
        target.spinnerMobileMinutes = finder.findRequiredView(source, ViewIds.spinnerMobileMinutes, "field 'spinnerMobileMinutes'");
        // The same three failure-panel ids are also required by the service, store, status and
        // detail bindings. Each of those card layouts must therefore contain all three.
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(source, ViewIds.relativeLayoutOnFail, "field 'relativeLayoutOnFail'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(source, ViewIds.textViewOnFail, "field 'textViewOnFail'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(source, ViewIds.tButtonOnFail, "field 'tButtonOnFail'", TButton.class);
    }
}
