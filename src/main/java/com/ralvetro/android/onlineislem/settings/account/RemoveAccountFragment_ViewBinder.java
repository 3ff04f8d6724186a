/*
 * Builds the RemoveAccountFragment binding for the given source; the returned Unbinder releases
 * those views later.
 */
package com.ralvetro.android.onlineislem.settings.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RemoveAccountFragment_ViewBinder implements ViewBinder<RemoveAccountFragment> {
  @Override
  public Unbinder bind(Finder finder, RemoveAccountFragment target, Object source) {
    return new RemoveAccountFragment_ViewBinding<>(target, finder, source);
  }
}
