/*
 * Binds MoneyBoxListViewModel to the ViewModel type with one abstract Dagger method, and the
 * private constructor stops instantiation.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MoneyBoxListViewModel_HiltModules$BindsModule {
  private MoneyBoxListViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MoneyBoxListViewModel vm);
}
