/*
 * Lets Dagger supply an injected MsTimerViewModel wherever this module's graph requests a
 * ViewModel.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsTimerViewModel_HiltModules$BindsModule {
  private MsTimerViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(MsTimerViewModel vm);
}
