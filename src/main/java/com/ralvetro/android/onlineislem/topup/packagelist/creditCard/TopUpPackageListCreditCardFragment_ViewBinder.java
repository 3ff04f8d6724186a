/*
 * Entry point for the view-binding library for the credit-card package list fragment; each bind
 * call builds a new binding and returns it as the Unbinder that later releases the views.
 */
package com.ralvetro.android.onlineislem.topup.packagelist.creditCard;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class TopUpPackageListCreditCardFragment_ViewBinder implements butterknife.internal.ViewBinder<com.ralvetro.android.onlineislem.topup.packagelist.creditCard.TopUpPackageListCreditCardFragment>{
  @Override public Unbinder bind(final Finder finder, final com.ralvetro.android.onlineislem.topup.packagelist.creditCard.TopUpPackageListCreditCardFragment target, Object source) {
    return new TopUpPackageListCreditCardFragment_ViewBinding<>(target, finder, source);
  }
}
