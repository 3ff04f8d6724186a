/*
 * Dagger module whose abstract binding lets a request for ViewModel be satisfied by an injected
 * IndividualTakeoverViewModel instance.
 */
package com.sysabex.acquisition.individualTakeOver.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class IndividualTakeoverViewModel_HiltModules$BindsModule {
  private IndividualTakeoverViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(IndividualTakeoverViewModel vm);
}
