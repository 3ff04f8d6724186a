/*
 * Provides PsjCategoryViewModel's fully qualified name as a String, identical to its BindsModule's
 * StringKey.
 */
package com.sysabex.passage.categories.presentation;

import dagger.Provides;

@dagger.Module
public final class PsjCategoryViewModel_HiltModules$KeyModule {
  private PsjCategoryViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.passage.categories.presentation.PsjCategoryViewModel";
  }
}
