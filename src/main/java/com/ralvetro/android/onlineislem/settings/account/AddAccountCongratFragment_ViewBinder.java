/*
 * Binder entry point for AddAccountCongratFragment. bind creates the binding that wires the views
 * and the click handler, and returns it as the Unbinder that later clears them.
 */
package com.ralvetro.android.onlineislem.settings.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAccountCongratFragment_ViewBinder implements ViewBinder<AddAccountCongratFragment> {
  @Override public Unbinder bind(Finder finder, AddAccountCongratFragment target, Object source) {
    return new AddAccountCongratFragment_ViewBinding<>(target, finder, source);
  }
}
