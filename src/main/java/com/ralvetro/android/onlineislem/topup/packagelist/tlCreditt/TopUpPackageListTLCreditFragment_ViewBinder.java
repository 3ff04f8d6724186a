/*
 * Entry point for the view-binding library for the MY_TL_ACCOUNT package list fragment; each bind
 * call creates a new binding whose returned Unbinder must be kept to release the views later.
 */
package com.ralvetro.android.onlineislem.topup.packagelist.tlCreditt;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class TopUpPackageListTLCreditFragment_ViewBinder implements butterknife.internal.ViewBinder<com.ralvetro.android.onlineislem.topup.packagelist.tlCreditt.TopUpPackageListTLCreditFragment>{
  @Override public Unbinder bind(final Finder finder, final com.ralvetro.android.onlineislem.topup.packagelist.tlCreditt.TopUpPackageListTLCreditFragment target, Object source) {
    return new TopUpPackageListTLCreditFragment_ViewBinding<>(target, finder, source);
  }
}
