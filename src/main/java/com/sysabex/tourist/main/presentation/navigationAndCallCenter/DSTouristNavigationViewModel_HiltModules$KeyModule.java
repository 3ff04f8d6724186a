/*
 * Supplies DSTouristNavigationViewModel's fully qualified class name as a String from a static
 * Dagger @Provides method, and the private constructor blocks instances.
 */
package com.sysabex.tourist.main.presentation.navigationAndCallCenter;

import dagger.Module;
import dagger.Provides;

@Module
public final class DSTouristNavigationViewModel_HiltModules$KeyModule {
  private DSTouristNavigationViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.tourist.main.presentation.navigationAndCallCenter.DSTouristNavigationViewModel";
  }
}
