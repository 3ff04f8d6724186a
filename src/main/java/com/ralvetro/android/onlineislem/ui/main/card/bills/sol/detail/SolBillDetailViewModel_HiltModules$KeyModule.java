/*
 * Dagger module that supplies SolBillDetailViewModel's fully qualified class name as a String,
 * which Hilt uses as that view model's key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail;

import dagger.Provides;

@dagger.Module
public final class SolBillDetailViewModel_HiltModules$KeyModule {
  private SolBillDetailViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.SolBillDetailViewModel";
  }
}
