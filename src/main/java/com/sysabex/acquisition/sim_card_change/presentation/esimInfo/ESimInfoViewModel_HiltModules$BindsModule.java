/*
 * Dagger module that binds ESimInfoViewModel as the implementation for ViewModel; Dagger generates
 * the wiring, so the abstract method has no body.
 */
package com.sysabex.acquisition.sim_card_change.presentation.esimInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ESimInfoViewModel as a ViewModel.
 **/
@Module
public abstract class ESimInfoViewModel_HiltModules$BindsModule {
  private ESimInfoViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(ESimInfoViewModel eSimInfoViewModel);
}
