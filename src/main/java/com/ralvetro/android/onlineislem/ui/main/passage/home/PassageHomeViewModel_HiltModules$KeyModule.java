/*
 * Supplies PassageHomeViewModel's fully qualified class name as a String, through a static Dagger
 * provider with no inputs.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home;

import dagger.Provides;

@dagger.Module
public final class PassageHomeViewModel_HiltModules$KeyModule {
  private PassageHomeViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.passage.home.PassageHomeViewModel";
  }
}
