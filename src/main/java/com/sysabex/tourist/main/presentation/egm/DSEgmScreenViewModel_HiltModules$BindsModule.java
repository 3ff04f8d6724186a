/*
 * Aliases DSEgmScreenViewModel to the ViewModel type through Dagger @Binds; the private
 * constructor keeps the abstract module from being instantiated.
 */
package com.sysabex.tourist.main.presentation.egm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSEgmScreenViewModel_HiltModules$BindsModule {
  private DSEgmScreenViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DSEgmScreenViewModel vm);
}
