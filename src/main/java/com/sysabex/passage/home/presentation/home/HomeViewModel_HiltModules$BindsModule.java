/*
 * Makes HomeViewModel available wherever a ViewModel is requested, through a Dagger binding.
 */
package com.sysabex.passage.home.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class HomeViewModel_HiltModules$BindsModule {
  private HomeViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger supplies this binding itself; the method has no body and is never called.
   */
  @Binds
  public abstract ViewModel binds(HomeViewModel vm);
}
