package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds MoneyBoxHistoryViewModel as a ViewModel for key-based lookup.
 */
@dagger.Module
@SuppressWarnings({
    "unchecked",
    "unused",
    "cast",
    "deprecation"
})
public abstract class MoneyBoxHistoryViewModel_HiltModules$BindsModule {
  private MoneyBoxHistoryViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MoneyBoxHistoryViewModel vm);
}
