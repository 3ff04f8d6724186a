package com.sysabex.transferapplication.presentation.checkstatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckStatusViewModel_HiltModules$BindsModule {
  private CheckStatusViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds CheckStatusViewModel as a ViewModel.
   */
  @Binds
  public abstract ViewModel binds(CheckStatusViewModel vm);
}
