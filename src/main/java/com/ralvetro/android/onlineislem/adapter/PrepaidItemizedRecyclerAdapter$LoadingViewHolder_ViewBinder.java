/*
 * Provides ButterKnife's ViewBinder for the loading row holder; bind does no lookup itself and
 * returns a new binding object whose constructor fills the holder's progress bar field.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrepaidItemizedRecyclerAdapter$LoadingViewHolder_ViewBinder implements ViewBinder<PrepaidItemizedRecyclerAdapter.LoadingViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PrepaidItemizedRecyclerAdapter.LoadingViewHolder target, Object source) {
    return new PrepaidItemizedRecyclerAdapter$LoadingViewHolder_ViewBinding<>(target, finder, source);
  }
}
