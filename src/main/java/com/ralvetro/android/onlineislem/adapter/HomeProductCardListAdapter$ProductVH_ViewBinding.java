/*
 * Fills the product-card holder's seven view fields from the source view, looking each up by id
 * and type, and clears them again on unbind. The constructor does every lookup at once, so
 * onBindViewHolder can use all seven fields as soon as the holder is built. TTextView holds the
 * title, price and description, ImageView the picture and ribbon.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class HomeProductCardListAdapter$ProductVH_ViewBinding<T extends HomeProductCardListAdapter.ProductVH> implements Unbinder {
    protected T target;

    public HomeProductCardListAdapter$ProductVH_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each result is cast to the declared class, so the layout must use these view types at
        // these ids.
        target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TTextView.class);
        target.textViewPrice = finder.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TTextView.class);
        target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.imageViewRibbon = finder.findRequiredViewAsType(source, R.id.imageViewRibbon, "field 'imageViewRibbon'", ImageView.class);
        target.textViewDescription = finder.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TTextView.class);
        target.relativeLayoutRoot = finder.findRequiredViewAsType(source, R.id.relativeLayoutRoot, "field 'relativeLayoutRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Works through a local copy of target and nulls each field the constructor set, in the
        // same order, so the holder no longer refers to these views.
        T target = this.target;
        target.imageView = null;
        target.textViewTitle = null;
        target.textViewPrice = null;
        target.ratingBar = null;
        target.imageViewRibbon = null;
        target.textViewDescription = null;
        target.relativeLayoutRoot = null;
        // Dropping the reference ends this binding's hold on the holder.
        this.target = null;
    }
}
