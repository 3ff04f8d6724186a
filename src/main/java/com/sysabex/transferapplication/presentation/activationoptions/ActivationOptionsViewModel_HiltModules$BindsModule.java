package com.sysabex.transferapplication.presentation.activationoptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivationOptionsViewModel_HiltModules$BindsModule {
  private ActivationOptionsViewModel_HiltModules$BindsModule() {
  }

  /**
   * Exposes ActivationOptionsViewModel through the general ViewModel type.
   */
  @Binds
  public abstract ViewModel binds(ActivationOptionsViewModel vm);
}
