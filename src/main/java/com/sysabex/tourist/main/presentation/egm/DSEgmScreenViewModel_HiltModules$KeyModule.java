/*
 * Provides the fully qualified class name of DSEgmScreenViewModel as a constant String through a
 * static Dagger @Provides method.
 */
package com.sysabex.tourist.main.presentation.egm;

import dagger.Provides;

@dagger.Module
public final class DSEgmScreenViewModel_HiltModules$KeyModule {
  private DSEgmScreenViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.tourist.main.presentation.egm.DSEgmScreenViewModel";
  }
}
