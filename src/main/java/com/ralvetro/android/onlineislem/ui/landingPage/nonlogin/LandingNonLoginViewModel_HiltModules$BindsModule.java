package com.ralvetro.android.onlineislem.ui.landingPage.nonlogin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the ViewModel to the {@link ViewModel} type.
 */
@dagger.Module
public abstract class LandingNonLoginViewModel_HiltModules$BindsModule {
  private LandingNonLoginViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger implements this binding, so the Hilt ViewModel map entry for this key resolves to LandingNonLoginViewModel.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.landingPage.nonlogin.LandingNonLoginViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(LandingNonLoginViewModel vm);
}
