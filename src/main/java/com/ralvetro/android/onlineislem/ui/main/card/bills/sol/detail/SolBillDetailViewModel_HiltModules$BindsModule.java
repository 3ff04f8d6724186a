/*
 * Dagger module that lets a SolBillDetailViewModel be supplied wherever a ViewModel is requested,
 * with no provider method body.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolBillDetailViewModel_HiltModules$BindsModule {
  private SolBillDetailViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolBillDetailViewModel vm);
}
