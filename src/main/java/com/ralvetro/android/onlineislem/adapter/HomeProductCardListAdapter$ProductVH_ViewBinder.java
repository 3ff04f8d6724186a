/*
 * Supplies the ButterKnife entry point for the product-card holder: bind wraps the holder and
 * source in a new binding that fills its seven views and serves as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeProductCardListAdapter$ProductVH_ViewBinder implements ViewBinder<HomeProductCardListAdapter.ProductVH> {
  @Override
  public Unbinder bind(Finder finder, HomeProductCardListAdapter.ProductVH target, Object source) {
    return new HomeProductCardListAdapter$ProductVH_ViewBinding<>(target, finder, source);
  }
}
