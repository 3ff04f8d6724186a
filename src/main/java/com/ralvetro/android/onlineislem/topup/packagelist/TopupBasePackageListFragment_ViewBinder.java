/*
 * Creates the TopupBasePackageListFragment_ViewBinding that assigns a package list fragment's
 * views; the returned Unbinder clears them again.
 */
package com.ralvetro.android.onlineislem.topup.packagelist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopupBasePackageListFragment_ViewBinder implements ViewBinder<TopupBasePackageListFragment> {
  @Override 
  public Unbinder bind(Finder finder, TopupBasePackageListFragment target, Object source) {
    return new TopupBasePackageListFragment_ViewBinding<>(target, finder, source);
  }
}
