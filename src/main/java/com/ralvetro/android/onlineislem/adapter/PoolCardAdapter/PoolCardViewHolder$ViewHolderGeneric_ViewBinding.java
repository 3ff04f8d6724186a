/*
 * Binds the generic support card, which carries a title, a description and two buttons. The base
 * binding constructor runs first, then each view is fetched from the source by id and stored on
 * the target.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderGeneric_ViewBinding<T extends PoolCardViewHolder.ViewHolderGeneric> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderGeneric_ViewBinding(T target, Finder finder, Object obj) {
        super(target, finder, obj);
        target.textViewSupportGenericTitle = finder.findRequiredViewAsType(obj, R.id.textViewSupportGenericTitle, "field 'textViewSupportGenericTitle'", TTextView.class);
        target.textViewSupportGenericDesc = finder.findRequiredViewAsType(obj, R.id.textViewSupportGenericDesc, "field 'textViewSupportGenericDesc'", TTextView.class);
        target.buttonSupportGeneric = finder.findRequiredViewAsType(obj, R.id.buttonSupportGeneric, "field 'buttonSupportGeneric'", TButton.class);
        // The second button has its own id, so a layout used for this card must contain both
        // buttonSupportGeneric and buttonSupportGenericSecond, or binding fails here.
        target.buttonSupportGenericSecond = finder.findRequiredViewAsType(obj, R.id.buttonSupportGenericSecond, "field 'buttonSupportGenericSecond'", TButton.class);
    }
}
