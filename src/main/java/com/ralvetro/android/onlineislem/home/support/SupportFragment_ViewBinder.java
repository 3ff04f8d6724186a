/*
 * Creates the SupportFragment_ViewBinding for a fragment, which performs all its view lookups and
 * wires the search icon click.
 */
package com.ralvetro.android.onlineislem.home.support;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SupportFragment_ViewBinder implements ViewBinder<SupportFragment> {
  @Override public Unbinder bind(Finder finder, SupportFragment target, Object source) {
    return new SupportFragment_ViewBinding<>(target, finder, source);
  }
}
