package com.sysabex.transferapplication.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SharedViewModel_HiltModules$BindsModule {
  private SharedViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds SharedViewModel as a ViewModel.
   */
  @Binds
  public abstract ViewModel binds(SharedViewModel vm);
}
