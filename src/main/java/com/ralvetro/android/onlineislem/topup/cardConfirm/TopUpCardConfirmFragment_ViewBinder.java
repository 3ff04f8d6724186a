/*
 * Supplies the binding for TopUpCardConfirmFragment by returning a new
 * TopUpCardConfirmFragment_ViewBinding for the given target, finder and source.
 */
package com.ralvetro.android.onlineislem.topup.cardConfirm;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopUpCardConfirmFragment_ViewBinder implements ViewBinder<TopUpCardConfirmFragment> {
  @Override public Unbinder bind(Finder finder, TopUpCardConfirmFragment target, Object source) {
    return new TopUpCardConfirmFragment_ViewBinding<>(target, finder, source);
  }
}
