/*
 * Binds MainViewModel to the ViewModel type through one abstract Dagger method and cannot be
 * instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MainViewModel_HiltModules$BindsModule {
  private MainViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MainViewModel vm);
}
