/*
 * Dagger module that lets a SolBillCompareViewModel be supplied wherever a ViewModel is requested,
 * with no provider method body.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolBillCompareViewModel_HiltModules$BindsModule {
  private SolBillCompareViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolBillCompareViewModel vm);
}
