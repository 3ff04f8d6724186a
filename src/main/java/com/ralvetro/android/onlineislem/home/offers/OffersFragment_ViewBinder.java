/*
 * Connects the view-binding library to OffersFragment by creating an OffersFragment_ViewBinding
 * for the given source.
 */
package com.ralvetro.android.onlineislem.home.offers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OffersFragment_ViewBinder implements ViewBinder<OffersFragment> {
  @Override
  public Unbinder bind(Finder finder, final OffersFragment target, Object source) {
    return new OffersFragment_ViewBinding<>(target, finder, source);
  }
}
