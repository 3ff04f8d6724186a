/*
 * Dagger module that supplies the fully qualified HybridOrderSummaryViewModel class name as a
 * String binding, usable as that view model's lookup key.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary;

import dagger.Provides;

@dagger.Module
public final class HybridOrderSummaryViewModel_HiltModules$KeyModule {
  private HybridOrderSummaryViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.HybridOrderSummaryViewModel";
  }
}
