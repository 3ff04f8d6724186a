/*
 * Returns a SelectedJokerAkkFragment_ViewBinding for the given fragment and source, delegating all
 * lookup and wiring to that binding's constructor.
 */
package com.ralvetro.android.onlineislem.jokerakk.selectedjokerakk;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectedJokerAkkFragment_ViewBinder implements ViewBinder<SelectedJokerAkkFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectedJokerAkkFragment target, Object source) {
    return new SelectedJokerAkkFragment_ViewBinding<>(target, finder, source);
  }
}
