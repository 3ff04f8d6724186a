/*
 * Dagger module whose one abstract @Binds method answers requests for ViewModel with the injected
 * ApplicationStatusViewModel. A private constructor blocks instantiation.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ApplicationStatusViewModel_HiltModules$BindsModule {
  private ApplicationStatusViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(ApplicationStatusViewModel viewModel);
}
