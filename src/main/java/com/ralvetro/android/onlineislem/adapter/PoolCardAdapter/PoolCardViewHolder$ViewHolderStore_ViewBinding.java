/*
 * Binds a ViewHolderStore card. The base binding runs first. Then the title, address and hours
 * texts, the store and appointment buttons, a content layout and the failure panel are looked up
 * by id in source. Each is assigned to target as the named widget type.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R.ViewIds;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderStore_ViewBinding<T extends PoolCardViewHolder.ViewHolderStore> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderStore_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        // findRequiredViewAsType both requires the view to exist and casts it to the given class.
        // A missing id or a view of another type throws, and the message includes a description
        // such as field 'textViewTitle'.
        target.textViewTitle = finder.findRequiredViewAsType(source, ViewIds.textViewTitle, "field 'textViewTitle'", TTextView.class);
        target.textViewAddress = finder.findRequiredViewAsType(source, ViewIds.textViewAddress, "field 'textViewAddress'", TTextView.class);
        target.textViewHours = finder.findRequiredViewAsType(source, ViewIds.textViewHours, "field 'textViewHours'", TTextView.class);
        target.buttonStore = finder.findRequiredViewAsType(source, ViewIds.buttonStore, "field 'buttonStore'", TButton.class);
        target.buttonAppointment = finder.findRequiredViewAsType(source, ViewIds.buttonAppointment, "field 'buttonAppointment'", TButton.class);
        target.relativeLayoutContent = finder.findRequiredViewAsType(source, ViewIds.relativeLayoutContent, "field 'relativeLayoutContent'", RelativeLayout.class);
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(source, ViewIds.relativeLayoutOnFail, "field 'relativeLayoutOnFail'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(source, ViewIds.textViewOnFail, "field 'textViewOnFail'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(source, ViewIds.tButtonOnFail, "field 'tButtonOnFail'", TButton.class);
    }
}
