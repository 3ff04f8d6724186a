/*
 * Supplies PassageCategoryViewModel's fully qualified class name as a String, through a static
 * Dagger provider that takes no inputs.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.category;

import dagger.Provides;

@dagger.Module
public final class PassageCategoryViewModel_HiltModules$KeyModule {
  private PassageCategoryViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.passage.category.PassageCategoryViewModel";
  }
}
