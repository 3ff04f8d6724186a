/*
 * Lets ButterKnife bind a CreditCardsFragment: bind returns a new CreditCardsFragment_ViewBinding,
 * which does the lookups and serves as the Unbinder.
 */
package com.ralvetro.android.onlineislem.paybill.CardsFragmentMain;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditCardsFragment_ViewBinder implements ViewBinder<CreditCardsFragment> {
  @Override
  public Unbinder bind(Finder finder, CreditCardsFragment target, Object source) {
    return new CreditCardsFragment_ViewBinding<>(target, finder, source);
  }
}
