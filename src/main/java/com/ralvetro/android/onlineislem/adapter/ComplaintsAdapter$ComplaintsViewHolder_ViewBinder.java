/*
 * Supplies ButterKnife with a ViewBinder for ComplaintsAdapter.ComplaintsViewHolder; bind only
 * creates the matching ViewBinding, which performs the view lookups and acts as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComplaintsAdapter$ComplaintsViewHolder_ViewBinder implements ViewBinder<ComplaintsAdapter.ComplaintsViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ComplaintsAdapter.ComplaintsViewHolder target, Object source) {
    return new ComplaintsAdapter$ComplaintsViewHolder_ViewBinding<>(target, finder, source);
  }
}
