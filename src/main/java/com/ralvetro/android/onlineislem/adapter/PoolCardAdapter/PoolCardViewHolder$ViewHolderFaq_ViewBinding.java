/*
 * Binds the FAQ card by looking up two views in the source, a RecyclerView and a button, after the
 * base binding constructor has run. A missing or mistyped view makes the finder throw, naming the
 * field.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;

public class PoolCardViewHolder$ViewHolderFaq_ViewBinding<T extends PoolCardViewHolder.ViewHolderFaq> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderFaq_ViewBinding(T target, Finder finder, Object obj) {
        super(target, finder, obj);
        target.recyclerViewSupportFaq = finder.findRequiredViewAsType(obj, R.id.recyclerViewSupportFaq, "field 'recyclerViewSupportFaq'", RecyclerView.class);
        target.buttonMoreFAQ = finder.findRequiredViewAsType(obj, R.id.buttonMoreFAQ, "field 'buttonMoreFAQ'", TButton.class);
    }
}
