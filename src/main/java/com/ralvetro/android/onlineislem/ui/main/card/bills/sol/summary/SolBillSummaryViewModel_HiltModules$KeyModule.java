/*
 * Supplies SolBillSummaryViewModel's fully qualified class name as a String binding, the same text
 * as the binds module's map key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary;

import dagger.Provides;

@dagger.Module
public final class SolBillSummaryViewModel_HiltModules$KeyModule {
  private SolBillSummaryViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel";
  }
}
