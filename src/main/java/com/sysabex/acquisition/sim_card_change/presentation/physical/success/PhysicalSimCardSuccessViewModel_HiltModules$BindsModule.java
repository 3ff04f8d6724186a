/*
 * Dagger module whose abstract @Binds method supplies PhysicalSimCardSuccessViewModel where a
 * ViewModel is requested. A private constructor prevents instances.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PhysicalSimCardSuccessViewModel_HiltModules$BindsModule {
  private PhysicalSimCardSuccessViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PhysicalSimCardSuccessViewModel viewModel);
}
