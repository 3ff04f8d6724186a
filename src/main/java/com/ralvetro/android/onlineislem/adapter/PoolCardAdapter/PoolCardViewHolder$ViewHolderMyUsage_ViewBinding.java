/*
 * Binds the usage card's views onto its holder: once the shared base binding has run, each field
 * of the target is looked up by resource id in source and stored on the holder. The views form
 * four parallel sections (mobile minutes, mobile data, SMS, data VAS). Each section has a
 * container, a header, a list, and an empty-state button, text, spinner and underline. A
 * switch-packages block, a card, a panel and a failure overlay complete the set.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

/**
 * Generic in T so a subclass of ViewHolderMyUsage can reuse this binding; the holder's fields are
 * assigned directly, so they must be visible from this package.
 */
public class PoolCardViewHolder$ViewHolderMyUsage_ViewBinding<T extends PoolCardViewHolder.ViewHolderMyUsage>
        extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {

    /**
     * source is whatever the Finder searches in. Every lookup below is required, so if a layout
     * lacks one of these ids, or holds a view of another type there, Butter Knife throws an
     * IllegalStateException naming the field from the description string.
     */
    public PoolCardViewHolder$ViewHolderMyUsage_ViewBinding(T target, Finder finder, Object source) {
        // Runs first, so the base binding's fields are set before the card-specific ones; if a
        // lookup fails partway, fields assigned before it stay set and later ones stay unset.
        super(target, finder, source);

        // The description string is used only in the error message, so keep it matching the field
        // name when renaming.
        target.textViewStatus = finder.findRequiredViewAsType(source, R.id.textViewStatus, "field \'textViewStatus\'", TTextView.class);
        // The mobile minutes section is a wrapper layout, a header text and the RecyclerView that
        // lists its items; the data, SMS and data VAS sections below repeat this three-view
        // pattern with their own ids.
        target.linearLayoutMobileMinutes = finder.findRequiredViewAsType(source, R.id.linearLayoutMobileMinutes, "field \'linearLayoutMobileMinutes\'", LinearLayout.class);
        target.textViewMobileMinutesHeader = finder.findRequiredViewAsType(source, R.id.textViewMobileMinutesHeader, "field \'textViewMobileMinutesHeader\'", TTextView.class);
        target.recyclerViewMobileMinutes = finder.findRequiredViewAsType(source, R.id.recyclerViewMobileMinutes, "field \'recyclerViewMobileMinutes\'", RecyclerView.class);
        target.linearLayoutMobileData = finder.findRequiredViewAsType(source, R.id.linearLayoutMobileData, "field \'linearLayoutMobileData\'", LinearLayout.class);
        target.textViewMobileDataHeader = finder.findRequiredViewAsType(source, R.id.textViewMobileDataHeader, "field \'textViewMobileDataHeader\'", TTextView.class);
        target.recyclerViewMobileData = finder.findRequiredViewAsType(source, R.id.recyclerViewMobileData, "field \'recyclerViewMobileData\'", RecyclerView.class);
        target.linearLayoutSms = finder.findRequiredViewAsType(source, R.id.linearLayoutSms, "field \'linearLayoutSms\'", LinearLayout.class);
        target.textViewSmsHeader = finder.findRequiredViewAsType(source, R.id.textViewSmsHeader, "field \'textViewSmsHeader\'", TTextView.class);
        target.recyclerViewSms = finder.findRequiredViewAsType(source, R.id.recyclerViewSms, "field \'recyclerViewSms\'", RecyclerView.class);
        target.linearLayoutDataVas = finder.findRequiredViewAsType(source, R.id.linearLayoutDataVas, "field \'linearLayoutDataVas\'", LinearLayout.class);
        target.textViewDataVasHeader = finder.findRequiredViewAsType(source, R.id.textViewDataVasHeader, "field \'textViewDataVasHeader\'", TTextView.class);
        target.recyclerViewDataVas = finder.findRequiredViewAsType(source, R.id.recyclerViewDataVas, "field \'recyclerViewDataVas\'", RecyclerView.class);
        // The switch-packages block has a header, a description text and a button, but no list.
        target.linearLayoutSwitchPackages = finder.findRequiredViewAsType(source, R.id.linearLayoutSwitchPackages, "field \'linearLayoutSwitchPackages\'", LinearLayout.class);
        target.textViewSwitchPackagesHeader = finder.findRequiredViewAsType(source, R.id.textViewSwitchPackagesHeader, "field \'textViewSwitchPackagesHeader\'", TTextView.class);
        target.textViewSwitchDescription = finder.findRequiredViewAsType(source, R.id.textViewSwitchDescription, "field \'textViewSwitchDescription\'", TTextView.class);
        target.buttonViewPackages = finder.findRequiredViewAsType(source, R.id.buttonViewPackages, "field \'buttonViewPackages\'", TButton.class);
        // The id is card_view while the field is cardView; only the id decides which view is
        // found.
        target.cardView = finder.findRequiredViewAsType(source, R.id.card_view, "field \'cardView\'", CardView.class);
        // findRequiredView with no type returns a plain View, so any widget with this id satisfies
        // it; the empty-state spinners and underlines below are bound the same way.
        target.spinner = finder.findRequiredView(source, R.id.spinner, "field \'spinner\'");
        target.linearLayoutShowArea = finder.findRequiredViewAsType(source, R.id.linearLayoutShowArea, "field \'linearLayoutShowArea\'", LinearLayout.class);

        // One empty-state button per section; each lookup is independent, so the section order
        // inside these groups does not matter.
        target.buttonMobileMinutesEmpty = finder.findRequiredViewAsType(source, R.id.buttonMobileMinutesEmpty, "field \'buttonMobileMinutesEmpty\'", TButton.class);
        target.buttonMobileDataEmpty = finder.findRequiredViewAsType(source, R.id.buttonMobileDataEmpty, "field \'buttonMobileDataEmpty\'", TButton.class);
        target.buttonSmsEmpty = finder.findRequiredViewAsType(source, R.id.buttonSmsEmpty, "field \'buttonSmsEmpty\'", TButton.class);
        target.buttonDataVasEmpty = finder.findRequiredViewAsType(source, R.id.buttonDataVasEmpty, "field \'buttonDataVasEmpty\'", TButton.class);

        target.textViewDataVasEmpty = finder.findRequiredViewAsType(source, R.id.textViewDataVasEmpty, "field \'textViewDataVasEmpty\'", TTextView.class);
        target.textViewSmsEmpty = finder.findRequiredViewAsType(source, R.id.textViewSmsEmpty, "field \'textViewSmsEmpty\'", TTextView.class);
        target.textViewMobileDataEmpty = finder.findRequiredViewAsType(source, R.id.textViewMobileDataEmpty, "field \'textViewMobileDataEmpty\'", TTextView.class);
        target.textViewMobileMinutesEmpty = finder.findRequiredViewAsType(source, R.id.textViewMobileMinutesEmpty, "field \'textViewMobileMinutesEmpty\'", TTextView.class);

        target.spinnerDataVasEmpty = finder.findRequiredView(source, R.id.spinnerDataVasEmpty, "field \'spinnerDataVasEmpty\'");
        target.spinnerMobileDataEmpty = finder.findRequiredView(source, R.id.spinnerMobileDataEmpty, "field \'spinnerMobileDataEmpty\'");
        target.spinnerMobileMinutesEmpty = finder.findRequiredView(source, R.id.spinnerMobileMinutesEmpty, "field \'spinnerMobileMinutesEmpty\'");
        target.spinnerSmsEmpty = finder.findRequiredView(source, R.id.spinnerSmsEmpty, "field \'spinnerSmsEmpty\'");

        target.viewDataVasUnderLine = finder.findRequiredView(source, R.id.viewDataVasUnderLine, "field \'viewDataVasUnderLine\'");
        target.viewSmsUnderLine = finder.findRequiredView(source, R.id.viewSmsUnderLine, "field \'viewSmsUnderLine\'");
        target.viewMobileDataUnderLine = finder.findRequiredView(source, R.id.viewMobileDataUnderLine, "field \'viewMobileDataUnderLine\'");
        target.viewMobileMinutesUnderLine = finder.findRequiredView(source, R.id.viewMobileMinutesUnderLine, "field \'viewMobileMinutesUnderLine\'");

        target.relativeLayoutPanel = finder.findRequiredViewAsType(source, R.id.relativeLayoutPanel, "field \'relativeLayoutPanel\'", RelativeLayout.class);

        // The failure overlay is a container, a message text and a button; the other card bindings
        // look up the same three ids, so each card layout must provide them.
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(source, R.id.relativeLayoutOnFail, "field \'relativeLayoutOnFail\'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(source, R.id.textViewOnFail, "field \'textViewOnFail\'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(source, R.id.tButtonOnFail, "field \'tButtonOnFail\'", TButton.class);


    }

}
