/*
 * Supplies PassageDailyDealsListViewModel's fully qualified class name as a String, through a
 * static Dagger provider that takes no inputs.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals;

import dagger.Provides;

@dagger.Module
public final class PassageDailyDealsListViewModel_HiltModules$KeyModule {
  private PassageDailyDealsListViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals.PassageDailyDealsListViewModel";
  }
}
