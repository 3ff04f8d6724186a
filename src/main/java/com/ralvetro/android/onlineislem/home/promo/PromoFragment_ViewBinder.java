/*
 * Connects the view-binding library to PromoFragment by creating a PromoFragment_ViewBinding for
 * the given source.
 */
package com.ralvetro.android.onlineislem.home.promo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PromoFragment_ViewBinder implements ViewBinder<PromoFragment> {
  @Override
  public Unbinder bind(Finder finder, final PromoFragment target, Object source) {
    return new PromoFragment_ViewBinding<>(target, finder, source);
  }
}
