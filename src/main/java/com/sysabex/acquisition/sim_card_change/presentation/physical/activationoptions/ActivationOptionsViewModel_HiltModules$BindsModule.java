/*
 * Dagger module that binds ActivationOptionsViewModel as a ViewModel; the class is abstract with a
 * private constructor, so it cannot be instantiated or subclassed from outside.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ActivationOptionsViewModel as a ViewModel.
 **/
@Module
public abstract class ActivationOptionsViewModel_HiltModules$BindsModule {
  private ActivationOptionsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(ActivationOptionsViewModel activationOptionsViewModel);
}
