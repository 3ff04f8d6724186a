/*
 * Dagger module that adds LandingNonLoginViewModel's fully qualified class name to the Hilt
 * ViewModel key set, matching the StringKey used by its BindsModule.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.nonlogin;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Provides the key of the ViewModel, its class name.
 */
@dagger.Module
public final class LandingNonLoginViewModel_HiltModules$KeyModule {
  private LandingNonLoginViewModel_HiltModules$KeyModule() {
  }

  /**
   * IntoSet adds this string alongside keys from other modules instead of replacing them.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.landingPage.nonlogin.LandingNonLoginViewModel";
  }
}
