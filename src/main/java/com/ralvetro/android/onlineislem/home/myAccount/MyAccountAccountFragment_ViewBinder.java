/*
 * Butter Knife binder for MyAccountAccountFragment: bind returns a
 * MyAccountAccountFragment_ViewBinding, which fills the fragment's views and click handlers.
 */
package com.ralvetro.android.onlineislem.home.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyAccountAccountFragment_ViewBinder implements ViewBinder<MyAccountAccountFragment> {
  @Override
  public Unbinder bind(final Finder finder, final MyAccountAccountFragment target, Object source) {
    return new MyAccountAccountFragment_ViewBinding<>(target, finder, source);
  }
}
