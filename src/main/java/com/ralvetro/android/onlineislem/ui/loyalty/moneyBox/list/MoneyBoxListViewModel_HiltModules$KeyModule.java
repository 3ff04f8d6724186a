/*
 * Supplies MoneyBoxListViewModel's fully qualified class name as a String binding from a static
 * method, so no module instance is needed.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list;

import dagger.Provides;

@dagger.Module
public final class MoneyBoxListViewModel_HiltModules$KeyModule {
  private MoneyBoxListViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list.MoneyBoxListViewModel";
  }
}
