package com.sysabex.transferapplication.presentation.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds this view model into the ViewModel multibinding; the module is never instantiated.
 */
@Module
public abstract class SuccessViewModel_HiltModules$BindsModule {
  private SuccessViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger implements this binding itself, so the parameter type alone selects the class bound.
   */
  @Binds
  public abstract ViewModel binds(SuccessViewModel vm);
}
