package com.ralvetro.android.onlineislem.ui.landingPage.nonlogin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the ViewModel to the {@link ViewModel} type.
 */
@dagger.Module
public abstract class LandingNonLoginViewModel_HiltModules$BindsModule {
  private LandingNonLoginViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger implements this binding, so requests for ViewModel resolve to LandingNonLoginViewModel.
   */
  @Binds
  public abstract ViewModel binds(LandingNonLoginViewModel vm);
}
