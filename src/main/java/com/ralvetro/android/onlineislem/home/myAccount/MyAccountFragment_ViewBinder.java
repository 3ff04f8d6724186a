/*
 * Butter Knife binder for MyAccountFragment: bind returns a MyAccountFragment_ViewBinding, which
 * fills the fragment's views and button handlers.
 */
package com.ralvetro.android.onlineislem.home.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyAccountFragment_ViewBinder implements ViewBinder<MyAccountFragment> {
  @Override
  public Unbinder bind(final Finder finder, final MyAccountFragment target, Object source) {
    return new MyAccountFragment_ViewBinding<>(target, finder, source);
  }
}
