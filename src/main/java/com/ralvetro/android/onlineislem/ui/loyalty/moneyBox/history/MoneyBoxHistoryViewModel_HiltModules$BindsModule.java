/*
 * Dagger module that places MoneyBoxHistoryViewModel in the Hilt ViewModel map under its fully
 * qualified class name. A factory that reads that map can then create the view model by name.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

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

  // Each map key may be bound once; a second binding with this string makes Dagger reject the
  // graph.
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history.MoneyBoxHistoryViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(MoneyBoxHistoryViewModel vm);
}
