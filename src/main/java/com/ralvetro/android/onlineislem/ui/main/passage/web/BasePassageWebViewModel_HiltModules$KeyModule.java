/*
 * Supplies BasePassageWebViewModel's fully qualified class name as a String, through a static
 * Dagger provider with no inputs.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.web;

import dagger.Provides;

@dagger.Module
public final class BasePassageWebViewModel_HiltModules$KeyModule {
  private BasePassageWebViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.passage.web.BasePassageWebViewModel";
  }
}
