/*
 * Creates the view binding for a joker card holder. The Unbinder it returns later nulls the fields
 * that the binding set.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyJokerAkkAdapter$JokersViewHolder_ViewBinder
    implements ViewBinder<BuyJokerAkkAdapter.JokersViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BuyJokerAkkAdapter.JokersViewHolder target, Object source) {
    return new BuyJokerAkkAdapter$JokersViewHolder_ViewBinding<>(target, finder, source);
  }
}
