/*
 * Dagger module that supplies CastleMockViewModel's fully qualified class name as a String.
 */
package com.sysabex.castlemock.ui;

import dagger.Provides;

@dagger.Module
public final class CastleMockViewModel_HiltModules$KeyModule {
  private CastleMockViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.castlemock.ui.CastleMockViewModel";
  }
}
