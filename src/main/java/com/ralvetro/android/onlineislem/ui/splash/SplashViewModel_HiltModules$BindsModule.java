package com.ralvetro.android.onlineislem.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Registers this view model in the view model multibinding.
 */
@dagger.Module
public abstract class SplashViewModel_HiltModules$BindsModule {
  private SplashViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(SplashViewModel vm);
}
