/*
 * Dagger module that supplies the fully qualified SuperboxOrderSummaryViewModel class name as a
 * String binding, usable as that view model's lookup key.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary;

import dagger.Provides;

@dagger.Module
public final class SuperboxOrderSummaryViewModel_HiltModules$KeyModule {
  private SuperboxOrderSummaryViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.SuperboxOrderSummaryViewModel";
  }
}
