/*
 * Gives ButterKnife a binder that attaches TopUpGetGsmNoFragment's annotated views and click
 * handlers by creating a TopUpGetGsmNoFragment_ViewBinding for the given source.
 */
package com.ralvetro.android.onlineislem.topup.getGsmNo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopUpGetGsmNoFragment_ViewBinder implements ViewBinder<TopUpGetGsmNoFragment> {
  @Override
  public Unbinder bind(final Finder finder, final TopUpGetGsmNoFragment target, Object source) {
    return new TopUpGetGsmNoFragment_ViewBinding<>(target, finder, source);
  }
}
