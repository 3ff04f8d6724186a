/*
 * Binder entry point for AddAccountFragment. bind hands target, finder and source to
 * AddAccountFragment_ViewBinding and returns it as the Unbinder used to release the bindings.
 */
package com.ralvetro.android.onlineislem.settings.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAccountFragment_ViewBinder implements ViewBinder<AddAccountFragment> {
  @Override public Unbinder bind(Finder finder, AddAccountFragment target, Object source) {
    return new AddAccountFragment_ViewBinding<>(target, finder, source);
  }
}
