/*
 * Contributes SplashViewModel's fully qualified class name to Hilt's view-model key set. The
 * string is identical to the map key used in the binds module.
 */
package com.ralvetro.android.onlineislem.ui.splash;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class SplashViewModel_HiltModules$KeyModule {
  private SplashViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.splash.SplashViewModel";
  }
}
