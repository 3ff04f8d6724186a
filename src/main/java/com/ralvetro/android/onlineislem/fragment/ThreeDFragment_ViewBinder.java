/*
 * Lets ButterKnife bind a ThreeDFragment by creating a ThreeDFragment_ViewBinding for the target
 * and its view source.
 */
package com.ralvetro.android.onlineislem.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class ThreeDFragment_ViewBinder implements butterknife.internal.ViewBinder<ThreeDFragment> {
  @Override public Unbinder bind(Finder finder, ThreeDFragment target, Object source) {
    return new ThreeDFragment_ViewBinding<>(target, finder, source);
  }
}
