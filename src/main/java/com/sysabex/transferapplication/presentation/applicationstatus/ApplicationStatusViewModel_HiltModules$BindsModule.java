package com.sysabex.transferapplication.presentation.applicationstatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ApplicationStatusViewModel_HiltModules$BindsModule {
  private ApplicationStatusViewModel_HiltModules$BindsModule() {
  }

  /**
   * Makes ApplicationStatusViewModel reachable through the ViewModel supertype.
   */
  @Binds
  public abstract ViewModel binds(ApplicationStatusViewModel vm);
}
