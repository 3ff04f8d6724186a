/*
 * Binds the views of the yellow-box card holder to its fields. The constructor first lets the base
 * binding fill the base holder's fields. It then looks up each of ten layout ids in the source and
 * assigns the cast view to the matching field on the target. ButterKnife's findRequiredViewAsType
 * raises an error when an id is absent or its view has another type, so any layout used with this
 * holder must contain all ten views.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

/**
 * The type bound on T lets this binding serve the yellow-box holder or any subclass of it, while
 * it inherits the base holder's bindings.
 */
public class PoolCardViewHolder$ViewHolderYellowBox_ViewBinding<T extends PoolCardViewHolder.ViewHolderYellowBox>
        extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {

    public PoolCardViewHolder$ViewHolderYellowBox_ViewBinding(T target, Finder finder, Object source) {
        // The base binding runs first, so the inherited fields are set before the ones specific to
        // this card.
        super(target, finder, source);
        // The quoted description names the field in the error raised when the view is missing or
        // of the wrong type.
        target.textViewTenureCardHeader = finder.findRequiredViewAsType(source, R.id.textViewTenureCardHeader, "field 'textViewTenureCardHeader'", TTextView.class);
        target.textViewTenureCardDescription = finder.findRequiredViewAsType(source, R.id.textViewTenureCardDescription, "field 'textViewTenureCardDescription'", TTextView.class);
        target.buttonLeft = finder.findRequiredViewAsType(source, R.id.buttonLeft, "field 'buttonLeft'", TButton.class);
        target.buttonRight = finder.findRequiredViewAsType(source, R.id.buttonRight, "field 'buttonRight'", TButton.class);
        target.relativeLayoutNotSuccessful = finder.findRequiredViewAsType(source, R.id.relativeLayoutNotSuccessful, "field 'relativeLayoutNotSuccessful'", RelativeLayout.class);
        target.relativeLayoutSuccessful = finder.findRequiredViewAsType(source, R.id.relativeLayoutSuccessful, "field 'relativeLayoutSuccessful'", RelativeLayout.class);
        target.recyclerViewTenureOffer = finder.findRequiredViewAsType(source, R.id.recyclerViewTenureOffer, "field 'recyclerViewTenureOffer'", RecyclerView.class);
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(source, R.id.relativeLayoutOnFail, "field 'relativeLayoutOnFail'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(source, R.id.textViewOnFail, "field 'textViewOnFail'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(source, R.id.tButtonOnFail, "field 'tButtonOnFail'", TButton.class);
    }
}
