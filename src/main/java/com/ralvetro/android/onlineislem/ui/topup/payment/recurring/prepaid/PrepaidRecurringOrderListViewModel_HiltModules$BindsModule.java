/*
 * Dagger module that binds PrepaidRecurringOrderListViewModel to the ViewModel type, so the
 * component can supply that view model wherever a ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PrepaidRecurringOrderListViewModel_HiltModules$BindsModule {
  private PrepaidRecurringOrderListViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(PrepaidRecurringOrderListViewModel vm);
}
