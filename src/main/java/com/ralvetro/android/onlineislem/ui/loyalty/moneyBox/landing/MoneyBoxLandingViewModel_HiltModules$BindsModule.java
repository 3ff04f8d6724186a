/*
 * Adds MoneyBoxLandingViewModel to Hilt's ViewModel map, so it can be looked up by a class-name
 * key.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class MoneyBoxLandingViewModel_HiltModules$BindsModule {
  private MoneyBoxLandingViewModel_HiltModules$BindsModule() {
  }

  /**
   * The map key is the same text that the KeyModule in this package returns.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing.MoneyBoxLandingViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(MoneyBoxLandingViewModel vm);
}
