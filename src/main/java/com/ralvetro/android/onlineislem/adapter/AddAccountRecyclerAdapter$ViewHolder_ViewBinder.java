/*
 * Creates the view binding for an add-account row holder. The Unbinder it returns later nulls the
 * fields that the binding set.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAccountRecyclerAdapter$ViewHolder_ViewBinder
    implements ViewBinder<AddAccountRecyclerAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AddAccountRecyclerAdapter.ViewHolder target, Object source) {
    return new AddAccountRecyclerAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
