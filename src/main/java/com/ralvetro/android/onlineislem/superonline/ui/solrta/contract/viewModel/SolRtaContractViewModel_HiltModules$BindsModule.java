/*
 * Binds SolRtaContractViewModel to the ViewModel type, so Dagger answers ViewModel requests here
 * with that instance.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolRtaContractViewModel_HiltModules$BindsModule {
  private SolRtaContractViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolRtaContractViewModel vm);
}
