/*
 * Makes LandingPageViewModel available wherever a ViewModel is requested, via a Dagger binding.
 */
package com.sysabex.passage.landingpage.presentation.landingpage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class LandingPageViewModel_HiltModules$BindsModule {
  private LandingPageViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger carries out the binding itself; this abstract method is never implemented or called.
   */
  @Binds
  public abstract ViewModel binds(LandingPageViewModel vm);
}
