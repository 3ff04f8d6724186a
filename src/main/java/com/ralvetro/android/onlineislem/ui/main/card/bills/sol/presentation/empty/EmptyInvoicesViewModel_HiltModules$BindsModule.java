/*
 * Dagger module that lets an EmptyInvoicesViewModel be supplied wherever a ViewModel is requested,
 * with no provider method body.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class EmptyInvoicesViewModel_HiltModules$BindsModule {
  private EmptyInvoicesViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(EmptyInvoicesViewModel vm);
}
