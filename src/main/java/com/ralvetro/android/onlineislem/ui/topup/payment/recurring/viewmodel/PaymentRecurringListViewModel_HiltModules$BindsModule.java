/*
 * Dagger module that binds PaymentRecurringListViewModel to the ViewModel type, so the component
 * can supply that view model wherever a ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PaymentRecurringListViewModel_HiltModules$BindsModule {
  private PaymentRecurringListViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(PaymentRecurringListViewModel vm);
}
