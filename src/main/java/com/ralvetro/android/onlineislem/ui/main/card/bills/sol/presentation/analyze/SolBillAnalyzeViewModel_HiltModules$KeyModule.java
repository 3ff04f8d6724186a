/*
 * Dagger module that supplies SolBillAnalyzeViewModel's fully qualified class name as a String,
 * which Hilt uses as that view model's key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze;

import dagger.Provides;

@dagger.Module
public final class SolBillAnalyzeViewModel_HiltModules$KeyModule {
  private SolBillAnalyzeViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeViewModel";
  }
}
