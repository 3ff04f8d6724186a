/*
 * Returns the fully qualified class name of DSTouristEgmDateErrorViewModel as a String from a
 * static @Provides method; the module has a private constructor.
 */
package com.sysabex.tourist.main.presentation.egm;

import dagger.Provides;

@dagger.Module
public final class DSTouristEgmDateErrorViewModel_HiltModules$KeyModule {
  private DSTouristEgmDateErrorViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.tourist.main.presentation.egm.DSTouristEgmDateErrorViewModel";
  }
}
