/*
 * Dagger module providing the fully qualified SmartTransactionsViewModel class name as a String,
 * the same text used as its map key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.smartTransactions;

import dagger.Provides;

@dagger.Module
public final class SmartTransactionsViewModel_HiltModules$KeyModule {
  private SmartTransactionsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {

    return "com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.SmartTransactionsViewModel";
  }
}
