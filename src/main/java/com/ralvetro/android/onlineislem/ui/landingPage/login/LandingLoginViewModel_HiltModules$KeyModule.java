package com.ralvetro.android.onlineislem.ui.landingPage.login;

import dagger.Provides;

/**
 * Provides the key of the ViewModel, its class name.
 */
@dagger.Module
public final class LandingLoginViewModel_HiltModules$KeyModule {
  private LandingLoginViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // Must match LandingLoginViewModel's fully qualified class name exactly; update it whenever
    // the class moves.
    return "com.ralvetro.android.onlineislem.ui.landingPage.login.LandingLoginViewModel";
  }
}
