/*
 * Dagger module that supplies EmptyInvoicesViewModel's fully qualified class name as a String,
 * which Hilt uses as that view model's key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty;

import dagger.Provides;

@dagger.Module
public final class EmptyInvoicesViewModel_HiltModules$KeyModule {
  private EmptyInvoicesViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty.EmptyInvoicesViewModel";
  }
}
