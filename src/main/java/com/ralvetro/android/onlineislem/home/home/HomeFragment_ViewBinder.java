/*
 * Butter Knife binder for HomeFragment: bind returns a HomeFragment_ViewBinding, which fills the
 * fragment's bound view fields from source.
 */
package com.ralvetro.android.onlineislem.home.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override
  public Unbinder bind(final Finder finder, final HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<>(target, finder, source);
  }
}
