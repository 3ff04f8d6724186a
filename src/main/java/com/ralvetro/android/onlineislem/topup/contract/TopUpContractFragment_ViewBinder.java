/*
 * Gives ButterKnife a binder that attaches TopUpContractFragment's annotated views and click
 * handlers by creating a TopUpContractFragment_ViewBinding for the given source.
 */
package com.ralvetro.android.onlineislem.topup.contract;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopUpContractFragment_ViewBinder implements ViewBinder<TopUpContractFragment> {
  @Override
  public Unbinder bind(final Finder finder, final TopUpContractFragment target, Object source) {
    return new TopUpContractFragment_ViewBinding<>(target, finder, source);
  }
}
