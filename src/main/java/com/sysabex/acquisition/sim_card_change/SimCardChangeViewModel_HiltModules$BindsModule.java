/*
 * Dagger module whose one abstract binding lets a request for ViewModel be satisfied by the
 * SimCardChangeViewModel instance; Dagger generates the wiring.
 */
package com.sysabex.acquisition.sim_card_change;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds SimCardChangeViewModel as a ViewModel.
 **/
@Module
public abstract class SimCardChangeViewModel_HiltModules$BindsModule {
  private SimCardChangeViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SimCardChangeViewModel
      simCardChangeViewModel);
}
