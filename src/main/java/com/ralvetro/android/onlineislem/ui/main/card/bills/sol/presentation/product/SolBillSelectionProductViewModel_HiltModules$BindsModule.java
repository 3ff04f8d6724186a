/*
 * Dagger module that lets a SolBillSelectionProductViewModel be supplied wherever a ViewModel is
 * requested, with no provider method body.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolBillSelectionProductViewModel_HiltModules$BindsModule {
  private SolBillSelectionProductViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolBillSelectionProductViewModel vm);
}
