/*
 * Binds SysabexAppViewModel to the ViewModel type with a single abstract Dagger method and is
 * never instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SysabexAppViewModel_HiltModules$BindsModule {
  private SysabexAppViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SysabexAppViewModel vm);
}
