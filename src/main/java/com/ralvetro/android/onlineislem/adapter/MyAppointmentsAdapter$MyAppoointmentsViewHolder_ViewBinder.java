/*
 * Hooks ButterKnife to MyAppointmentsAdapter.MyAppoointmentsViewHolder: bind passes holder, finder
 * and source to a new ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAppointmentsAdapter$MyAppoointmentsViewHolder_ViewBinder implements ViewBinder<MyAppointmentsAdapter.MyAppoointmentsViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAppointmentsAdapter.MyAppoointmentsViewHolder target,
      Object source) {
    return new MyAppointmentsAdapter$MyAppoointmentsViewHolder_ViewBinding<>(target, finder, source);
  }
}
