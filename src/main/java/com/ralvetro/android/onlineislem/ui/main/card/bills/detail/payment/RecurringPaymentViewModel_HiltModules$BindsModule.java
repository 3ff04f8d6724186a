/*
 * Dagger module that lets a RecurringPaymentViewModel be supplied wherever a ViewModel is
 * requested, with no provider method body.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class RecurringPaymentViewModel_HiltModules$BindsModule {
  private RecurringPaymentViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(RecurringPaymentViewModel vm);
}
