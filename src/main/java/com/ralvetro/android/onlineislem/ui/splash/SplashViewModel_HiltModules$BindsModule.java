/*
 * Registers SplashViewModel in Hilt's ViewModel map under its fully qualified class name. A lookup
 * with that string receives this view model.
 */
package com.ralvetro.android.onlineislem.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class SplashViewModel_HiltModules$BindsModule {
  private SplashViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.splash.SplashViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SplashViewModel vm);
}
