/*
 * Creates the HomeActivity binding for the given finder and source; the caller keeps the returned
 * Unbinder to release it.
 */
package com.ralvetro.android.onlineislem.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeActivity_ViewBinder implements ViewBinder<HomeActivity> {
  @Override
  public Unbinder bind(Finder finder, final HomeActivity target, Object source) {
    return new HomeActivity_ViewBinding<>(target, finder, source);
  }
}
