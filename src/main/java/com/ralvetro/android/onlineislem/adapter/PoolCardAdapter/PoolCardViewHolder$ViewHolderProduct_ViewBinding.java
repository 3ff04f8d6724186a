/*
 * Binds the product card's views to its holder after the base binding: the product RecyclerView,
 * an empty-state container and its text, and the failure overlay, all found by id in source.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderProduct_ViewBinding<T extends PoolCardViewHolder.ViewHolderProduct> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {

    public PoolCardViewHolder$ViewHolderProduct_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.recyclerViewProduct = finder.findRequiredViewAsType(source, R.id.recyclerViewProduct, "field \'recyclerViewProduct\'", RecyclerView.class);
        // The holder field, the R id and the description are all spelled
        // linearLayoutEmptyPrductRoot, and the field and id must stay that way for this line to
        // compile and resolve.
        target.linearLayoutEmptyPrductRoot = finder.findRequiredViewAsType(source, R.id.linearLayoutEmptyPrductRoot, "field \'linearLayoutEmptyPrductRoot\'", LinearLayout.class);
        target.textViewEmptyProduct = finder.findRequiredViewAsType(source, R.id.textViewEmptyProduct, "field \'textViewEmptyProduct\'", TTextView.class);

        // The overlay views are required like the rest, so a missing one throws.
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(source, R.id.relativeLayoutOnFail, "field \'relativeLayoutOnFail\'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(source, R.id.textViewOnFail, "field \'textViewOnFail\'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(source, R.id.tButtonOnFail, "field \'tButtonOnFail\'", TButton.class);

    }

}
