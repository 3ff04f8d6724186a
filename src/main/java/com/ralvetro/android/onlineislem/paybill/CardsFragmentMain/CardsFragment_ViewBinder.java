/*
 * Lets ButterKnife bind a CardsFragment: bind returns a new CardsFragment_ViewBinding, which does
 * the lookups and wiring and serves as the Unbinder.
 */
package com.ralvetro.android.onlineislem.paybill.CardsFragmentMain;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardsFragment_ViewBinder implements ViewBinder<CardsFragment> {
  @Override
  public Unbinder bind(Finder finder, CardsFragment target, Object source) {
    return new CardsFragment_ViewBinding<>(target, finder, source);
  }
}
