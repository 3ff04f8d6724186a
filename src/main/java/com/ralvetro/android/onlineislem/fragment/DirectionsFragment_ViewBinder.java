/*
 * ButterKnife ViewBinder for DirectionsFragment: bind returns a new DirectionsFragment_ViewBinding
 * as the Unbinder that later releases the bound views.
 */
package com.ralvetro.android.onlineislem.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DirectionsFragment_ViewBinder implements ViewBinder<DirectionsFragment> {
  @Override public Unbinder bind(Finder finder, DirectionsFragment target, Object source) {
    return new DirectionsFragment_ViewBinding<>(target, finder, source);
  }
}
