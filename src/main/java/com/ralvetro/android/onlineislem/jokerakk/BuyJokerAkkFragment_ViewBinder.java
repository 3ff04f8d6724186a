/*
 * Creates the BuyJokerAkkFragment_ViewBinding that looks up a fragment's list and error views and
 * later clears them.
 */
package com.ralvetro.android.onlineislem.jokerakk;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyJokerAkkFragment_ViewBinder implements ViewBinder<BuyJokerAkkFragment> {
  @Override public Unbinder bind(Finder finder, BuyJokerAkkFragment target, Object source) {
    return new BuyJokerAkkFragment_ViewBinding<>(target, finder, source);
  }
}
