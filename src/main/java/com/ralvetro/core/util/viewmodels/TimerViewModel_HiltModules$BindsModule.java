/*
 * Binds TimerViewModel to the ViewModel type, so injection can hand it out as a plain ViewModel.
 */
package com.ralvetro.core.util.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class TimerViewModel_HiltModules$BindsModule {
  private TimerViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(TimerViewModel vm);
}
