/*
 * Returns DSTouristIntroViewModel's fully qualified class name as a constant String from a static
 * Dagger @Provides method.
 */
package com.sysabex.tourist.main.presentation.intro;

import dagger.Provides;

@dagger.Module
public final class DSTouristIntroViewModel_HiltModules$KeyModule {
  private DSTouristIntroViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.tourist.main.presentation.intro.DSTouristIntroViewModel";
  }
}
