package com.sysabex.superonline.superbox5GTransformation.presentation.screen.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class Superbox5GInfoViewModel_HiltModules$BindsModule {
  private Superbox5GInfoViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds the info view model as the plain ViewModel type for Hilt's view model map.
   */
  @Binds
  public abstract ViewModel binds(Superbox5GInfoViewModel vm);
}
