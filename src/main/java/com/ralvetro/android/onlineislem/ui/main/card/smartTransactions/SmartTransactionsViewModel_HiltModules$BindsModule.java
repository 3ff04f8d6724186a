/*
 * Dagger module contributing SmartTransactionsViewModel to the HiltViewModelMap-qualified map of
 * ViewModels, keyed by its class name.
 */
package com.ralvetro.android.onlineislem.ui.main.card.smartTransactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class SmartTransactionsViewModel_HiltModules$BindsModule {
  private SmartTransactionsViewModel_HiltModules$BindsModule() {
  }

  /**
   * This StringKey and the string returned by the matching KeyModule are the same literal, so
   * renaming the class means changing both.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.SmartTransactionsViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SmartTransactionsViewModel vm);
}
