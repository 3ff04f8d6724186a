/*
 * Binds the application card, which holds two RecyclerViews, two LinearLayouts with their title
 * texts, and the on-fail group. After the base binding constructor runs, nine views are found in
 * the source by id and stored on the target holder. A missing or wrongly typed view stops the
 * constructor with an exception.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderMyApplication_ViewBinding<T extends PoolCardViewHolder.ViewHolderMyApplication> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderMyApplication_ViewBinding(T target, Finder finder, Object obj) {
        super(target, finder, obj);
        target.recyclerView = finder.findRequiredViewAsType(obj, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewNotinstalled = finder.findRequiredViewAsType(obj, R.id.recyclerViewNotinstalled, "field 'recyclerViewNotinstalled'", RecyclerView.class);
        // These on-fail ids match those bound in the complaints and bills cards; each search is
        // scoped to this card's source view.
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(obj, R.id.relativeLayoutOnFail, "field 'relativeLayoutOnFail'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(obj, R.id.textViewOnFail, "field 'textViewOnFail'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(obj, R.id.tButtonOnFail, "field 'tButtonOnFail'", TButton.class);
        target.linearLayoutInstalled = finder.findRequiredViewAsType(obj, R.id.linearLayoutInstalled, "field 'linearLayoutInstalled'", LinearLayout.class);
        target.linearLayoutNotInstalled = finder.findRequiredViewAsType(obj, R.id.linearLayoutNotInstalled, "field 'linearLayoutNotInstalled'", LinearLayout.class);
        target.textViewInstalledtitle = finder.findRequiredViewAsType(obj, R.id.textViewInstalledtitle, "field 'textViewInstalledtitle'", TTextView.class);
        target.textViewNotInstalledtitle = finder.findRequiredViewAsType(obj, R.id.textViewNotInstalledtitle, "field 'textViewNotInstalledtitle'", TTextView.class);
    }
}
