/*
 * Creates the TopUpNonLoginCreditCardFragment_ViewBinding that assigns the fragment's views and
 * click handlers; the returned Unbinder undoes that binding.
 */
package com.ralvetro.android.onlineislem.topup.nonloginCreditCard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopUpNonLoginCreditCardFragment_ViewBinder implements ViewBinder<TopUpNonLoginCreditCardFragment> {
  @Override 
  public Unbinder bind(Finder finder, TopUpNonLoginCreditCardFragment target, Object source) {
    return new TopUpNonLoginCreditCardFragment_ViewBinding<>(target, finder, source);
  }
}
