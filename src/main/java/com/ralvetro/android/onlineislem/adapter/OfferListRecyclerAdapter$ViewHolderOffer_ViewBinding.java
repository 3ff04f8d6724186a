/*
 * Fills the view fields of an offer ViewHolder from its row layout and acts as the Unbinder for
 * that binding. The constructor assigns each field with a required, typed lookup through the
 * Finder, and unbind clears only the stored holder reference.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.ralvetro.android.onlineislem.view.TopAlignedImageView;

public class OfferListRecyclerAdapter$ViewHolderOffer_ViewBinding<T extends OfferListRecyclerAdapter.ViewHolderOffer> implements Unbinder {
  protected T target;

  public OfferListRecyclerAdapter$ViewHolderOffer_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageViewOffer = finder.findRequiredViewAsType(source, R.id.imageViewOffer, "field 'imageViewOffer'", TopAlignedImageView.class);
    target.imageViewOverlay = finder.findRequiredViewAsType(source, R.id.imageViewOverlay, "field 'imageViewOverlay'", ImageView.class);
    target.textViewOfferText = finder.findRequiredViewAsType(source, R.id.textViewOfferText, "field 'textViewOfferText'", TTextView.class);
    target.textViewOfferTitle = finder.findRequiredViewAsType(source, R.id.textViewOfferTitle, "field 'textViewOfferTitle'", TTextView.class);
    target.textViewPrice = finder.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TTextView.class);
    target.textViewPriceUnit = finder.findRequiredViewAsType(source, R.id.textViewPriceUnit, "field 'textViewPriceUnit'", TTextView.class);
    // The field name differs from the layout id: squareRelativeLayout is filled from
    // squareLayoutRoot, and the quoted field name is what a failed lookup would report.
    target.squareRelativeLayout = finder.findRequiredViewAsType(source, R.id.squareLayoutRoot, "field 'squareRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Views already assigned to the holder's fields are left as they are.
    this.target = null;
  }
}
