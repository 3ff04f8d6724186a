/*
 * Glue that ButterKnife uses for the offer row holder: bind creates the ViewBinding that fills the
 * holder's views from source and returns it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfferListRecyclerAdapter$ViewHolderOffer_ViewBinder implements ViewBinder<OfferListRecyclerAdapter.ViewHolderOffer> {
  @Override
  public Unbinder bind(Finder finder, OfferListRecyclerAdapter.ViewHolderOffer target,
      Object source) {
    return new OfferListRecyclerAdapter$ViewHolderOffer_ViewBinding<>(target, finder, source);
  }
}
