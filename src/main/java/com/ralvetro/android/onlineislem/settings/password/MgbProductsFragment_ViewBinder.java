/*
 * Creates the binding that assigns an MgbProductsFragment's views from the given source and
 * returns it for unbinding.
 */
package com.ralvetro.android.onlineislem.settings.password;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MgbProductsFragment_ViewBinder implements ViewBinder<MgbProductsFragment> {
  @Override public Unbinder bind(Finder finder, MgbProductsFragment target, Object source) {
    return new MgbProductsFragment_ViewBinding<>(target, finder, source);
  }
}
