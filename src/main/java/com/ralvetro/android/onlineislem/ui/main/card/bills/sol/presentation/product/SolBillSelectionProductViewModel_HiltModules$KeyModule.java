/*
 * Dagger module that supplies SolBillSelectionProductViewModel's fully qualified class name as a
 * String, which Hilt uses as that view model's key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product;

import dagger.Provides;

@dagger.Module
public final class SolBillSelectionProductViewModel_HiltModules$KeyModule {
  private SolBillSelectionProductViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.SolBillSelectionProductViewModel";
  }
}
