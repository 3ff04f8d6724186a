/*
 * Binder entry point for AddAccountFinalFragment. bind returns a new binding that wires the list
 * and button views and serves as the Unbinder.
 */
package com.ralvetro.android.onlineislem.settings.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAccountFinalFragment_ViewBinder implements ViewBinder<AddAccountFinalFragment> {
  @Override public Unbinder bind(Finder finder, AddAccountFinalFragment target, Object source) {
    return new AddAccountFinalFragment_ViewBinding<>(target, finder, source);
  }
}
