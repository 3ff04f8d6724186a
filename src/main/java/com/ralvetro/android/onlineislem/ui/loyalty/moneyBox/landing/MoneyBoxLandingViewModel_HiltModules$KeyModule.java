/*
 * Supplies MoneyBoxLandingViewModel's fully qualified class name as a String binding that matches
 * the BindsModule's map key.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing;

import dagger.Provides;

@dagger.Module
public final class MoneyBoxLandingViewModel_HiltModules$KeyModule {
  private MoneyBoxLandingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing.MoneyBoxLandingViewModel";
  }
}
