/*
 * bind passes its arguments to a new TopupMainFragment_ViewBinding, which performs the lookups and
 * click wiring.
 */
package com.ralvetro.android.onlineislem.topup.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopupMainFragment_ViewBinder implements ViewBinder<TopupMainFragment> {
  @Override
  public Unbinder bind(Finder finder, TopupMainFragment target, Object source) {
    return new TopupMainFragment_ViewBinding<>(target, finder, source);
  }
}
