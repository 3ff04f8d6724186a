/*
 * ButterKnife ViewBinder for HomeTabBaseFragment: bind returns a new
 * HomeTabBaseFragment_ViewBinding for the target, finder and source as its Unbinder.
 */
package com.ralvetro.android.onlineislem.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeTabBaseFragment_ViewBinder implements ViewBinder<HomeTabBaseFragment> {
  @Override public Unbinder bind(Finder finder, HomeTabBaseFragment target, Object source) {
    return new HomeTabBaseFragment_ViewBinding<>(target, finder, source);
  }
}
