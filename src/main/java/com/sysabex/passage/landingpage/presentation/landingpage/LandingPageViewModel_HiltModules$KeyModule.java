/*
 * Provides LandingPageViewModel's full package and class name as a String.
 */
package com.sysabex.passage.landingpage.presentation.landingpage;

import dagger.Provides;

@dagger.Module
public final class LandingPageViewModel_HiltModules$KeyModule {
  private LandingPageViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.passage.landingpage.presentation.landingpage.LandingPageViewModel";
  }
}
