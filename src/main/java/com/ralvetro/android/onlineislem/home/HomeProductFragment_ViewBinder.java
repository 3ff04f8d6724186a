/*
 * Creates the HomeProductFragment binding that finds its six views and root click listener,
 * returned as the Unbinder to release later.
 */
package com.ralvetro.android.onlineislem.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeProductFragment_ViewBinder implements ViewBinder<HomeProductFragment> {
  @Override
  public Unbinder bind(Finder finder, final HomeProductFragment target, Object source) {
    return new HomeProductFragment_ViewBinding<>(target, finder, source);
  }
}
