/*
 * Links the fragment to its view binding: bind creates a
 * TopUpLoginCreditCardNotSavedFragment_ViewBinding that looks up the fragment's views through the
 * given finder and source and is returned as the Unbinder that later clears them.
 */
package com.ralvetro.android.onlineislem.topup.loginCreditCardNotSaved;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopUpLoginCreditCardNotSavedFragment_ViewBinder implements ViewBinder<com.ralvetro.android.onlineislem.topup.loginCreditCardNotSaved.TopUpLoginCreditCardNotSavedFragment> {
  @Override
  public Unbinder bind(Finder finder, com.ralvetro.android.onlineislem.topup.loginCreditCardNotSaved.TopUpLoginCreditCardNotSavedFragment target, Object source) {
    return new com.ralvetro.android.onlineislem.topup.loginCreditCardNotSaved.TopUpLoginCreditCardNotSavedFragment_ViewBinding<>(target, finder, source);
  }
}
