package com.ralvetro.android.onlineislem.ui.main.card.smartTransactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the smart transactions view model into the Hilt view model map.
 */
@dagger.Module
public abstract class SmartTransactionsViewModel_HiltModules$BindsModule {
  private SmartTransactionsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SmartTransactionsViewModel vm);
}
