/*
 * Creates a StoreFinderFragment_ViewBinding for the given fragment, finder and source, and returns
 * it as the Unbinder that later clears those bindings.
 */
package com.ralvetro.android.onlineislem.storefinder;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class StoreFinderFragment_ViewBinder implements butterknife.internal.b<StoreFinderFragment> {
  @Override
  public Unbinder a(Finder finder, StoreFinderFragment target, Object source) {
    return new StoreFinderFragment_ViewBinding<>(target, finder, source);
  }
}
