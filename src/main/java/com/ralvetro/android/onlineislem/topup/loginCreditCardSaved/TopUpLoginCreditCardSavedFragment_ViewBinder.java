/*
 * bind passes the finder, target and view source to a new
 * TopUpLoginCreditCardSavedFragment_ViewBinding, which does all the view lookups and listener
 * wiring.
 */
package com.ralvetro.android.onlineislem.topup.loginCreditCardSaved;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopUpLoginCreditCardSavedFragment_ViewBinder implements ViewBinder<TopUpLoginCreditCardSavedFragment> {
  @Override
  public Unbinder bind(Finder finder, TopUpLoginCreditCardSavedFragment target, Object source) {
    return new TopUpLoginCreditCardSavedFragment_ViewBinding<>(target, finder, source);
  }
}
