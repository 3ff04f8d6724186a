/*
 * Dagger module that binds the ViewModel type to NPDemandViewModel, so a request for a ViewModel
 * in its component receives that class.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.demand;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class NPDemandViewModel_HiltModules$BindsModule {
  private NPDemandViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(NPDemandViewModel vm);
}
