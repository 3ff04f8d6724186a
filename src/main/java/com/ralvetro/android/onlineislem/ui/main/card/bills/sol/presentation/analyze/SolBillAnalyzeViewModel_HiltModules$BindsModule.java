/*
 * Dagger module that lets a SolBillAnalyzeViewModel be supplied wherever a ViewModel is requested,
 * with no provider method body.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolBillAnalyzeViewModel_HiltModules$BindsModule {
  private SolBillAnalyzeViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolBillAnalyzeViewModel vm);
}
