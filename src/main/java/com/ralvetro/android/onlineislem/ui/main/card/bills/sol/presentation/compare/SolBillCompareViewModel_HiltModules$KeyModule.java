/*
 * Dagger module that supplies SolBillCompareViewModel's fully qualified class name as a String,
 * which Hilt uses as that view model's key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare;

import dagger.Provides;

@dagger.Module
public final class SolBillCompareViewModel_HiltModules$KeyModule {
  private SolBillCompareViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.SolBillCompareViewModel";
  }
}
