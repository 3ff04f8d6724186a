/*
 * Dagger module whose single abstract @Binds method supplies ContinueToEGovernmentViewModel where
 * a ViewModel is requested. The private constructor prevents instances.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.continuetoegovernment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ContinueToEGovernmentViewModel_HiltModules$BindsModule {
  private ContinueToEGovernmentViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(ContinueToEGovernmentViewModel viewModel);
}
