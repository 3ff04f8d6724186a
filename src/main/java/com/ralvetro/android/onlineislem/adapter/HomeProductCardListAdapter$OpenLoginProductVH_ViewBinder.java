/*
 * Supplies the ButterKnife ViewBinder entry point for the login-prompt holder: bind wraps the
 * holder and source view in a new binding, which is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeProductCardListAdapter$OpenLoginProductVH_ViewBinder implements ViewBinder<HomeProductCardListAdapter.OpenLoginProductVH> {
  @Override
  public Unbinder bind(Finder finder, HomeProductCardListAdapter.OpenLoginProductVH target, Object source) {
    return new HomeProductCardListAdapter$OpenLoginProductVH_ViewBinding<>(target, finder, source);
  }
}
