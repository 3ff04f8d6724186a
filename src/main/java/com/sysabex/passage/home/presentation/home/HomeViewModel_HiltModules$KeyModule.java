/*
 * Provides HomeViewModel's full package and class name as a String.
 */
package com.sysabex.passage.home.presentation.home;

import dagger.Provides;

@dagger.Module
public final class HomeViewModel_HiltModules$KeyModule {
  private HomeViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.passage.home.presentation.home.HomeViewModel";
  }
}
