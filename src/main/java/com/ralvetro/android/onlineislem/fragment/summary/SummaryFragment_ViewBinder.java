/*
 * Butter Knife entry point that creates a SummaryFragment_ViewBinding for the fragment and returns
 * it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.fragment.summary;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SummaryFragment_ViewBinder implements ViewBinder<SummaryFragment> {
  @Override public Unbinder bind(Finder finder, SummaryFragment target, Object source) {
    return new SummaryFragment_ViewBinding<>(target, finder, source);
  }
}
