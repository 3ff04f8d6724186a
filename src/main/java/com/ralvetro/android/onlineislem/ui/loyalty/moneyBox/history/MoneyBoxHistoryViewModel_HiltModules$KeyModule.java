/*
 * Dagger module that supplies the MoneyBoxHistoryViewModel class name as a plain String binding;
 * the private constructor prevents instances.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history;

import dagger.Provides;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "unused",
    "cast",
    "deprecation"
})
public final class MoneyBoxHistoryViewModel_HiltModules$KeyModule {
  private MoneyBoxHistoryViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history.MoneyBoxHistoryViewModel";
  }
}
