/*
 * Supplies DSTouristContactInfoViewModel's fully qualified class name as a String from a static
 * Dagger @Provides method, so no module instance is needed.
 */
package com.sysabex.tourist.main.presentation.contactInfo;

import dagger.Provides;

@dagger.Module
public final class DSTouristContactInfoViewModel_HiltModules$KeyModule {
  private DSTouristContactInfoViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.tourist.main.presentation.contactInfo.DSTouristContactInfoViewModel";
  }
}
