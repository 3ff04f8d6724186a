package com.ralvetro.android.onlineislem.ui.landingPage.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the ViewModel to the {@link ViewModel} type.
 */
@dagger.Module
public abstract class LandingLoginViewModel_HiltModules$BindsModule {
  private LandingLoginViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger implements this binding, so requests for ViewModel are served by LandingLoginViewModel.
   */
  @Binds
  public abstract ViewModel binds(LandingLoginViewModel vm);
}
