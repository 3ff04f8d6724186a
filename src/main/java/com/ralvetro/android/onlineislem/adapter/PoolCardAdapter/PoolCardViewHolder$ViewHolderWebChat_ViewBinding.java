/*
 * Binds a ViewHolderWebChat card. After the base binding, a title text, a description text, a
 * button and the linearLayoutChatOnline layout are looked up in source and assigned to target.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R.ViewIds;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderWebChat_ViewBinding<T extends PoolCardViewHolder.ViewHolderWebChat> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderWebChat_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.textViewSupportWebChatTitle = finder.findRequiredViewAsType(source, ViewIds.textViewSupportWebChatTitle, "field 'textViewSupportWebChatTitle'", TTextView.class);
        target.textViewSupportWebChatDesc = finder.findRequiredViewAsType(source, ViewIds.textViewSupportWebChatDesc, "field 'textViewSupportWebChatDesc'", TTextView.class);
        target.buttonSupportWebChat = finder.findRequiredViewAsType(source, ViewIds.buttonSupportWebChat, "field 'buttonSupportWebChat'", TButton.class);
        // Unlike the service, usage, store, status and detail bindings, this one looks up no
        // failure panel. The web chat layout therefore needs no relativeLayoutOnFail,
        // textViewOnFail or tButtonOnFail.
        target.linearLayoutChatOnline = finder.findRequiredViewAsType(source, ViewIds.linearLayoutChatOnline, "field 'linearLayoutChatOnline'", LinearLayout.class);
    }
}
