/*
 * Lets ButterKnife bind an ItemisedFragment by creating an ItemisedFragment_ViewBinding that fills
 * its view fields from the given source.
 */
package com.ralvetro.android.onlineislem.fragment.itemised;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ItemisedFragment_ViewBinder implements ViewBinder<ItemisedFragment> {
  @Override
  public Unbinder bind(Finder finder, ItemisedFragment target, Object source) {
    return new ItemisedFragment_ViewBinding<>(target, finder, source);
  }
}
