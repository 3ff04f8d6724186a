/*
 * Builds the HomeEmptyProductFragment binding, whose unbind later clears the text field and the
 * root click listener.
 */
package com.ralvetro.android.onlineislem.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeEmptyProductFragment_ViewBinder implements ViewBinder<HomeEmptyProductFragment> {
  @Override
  public Unbinder bind(Finder finder, final HomeEmptyProductFragment target, Object source) {
    return new HomeEmptyProductFragment_ViewBinding<>(target, finder, source);
  }
}
