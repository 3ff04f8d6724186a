package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MoneyBoxLandingViewModel_HiltModules$BindsModule {
  private MoneyBoxLandingViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binding the view model as the plain ViewModel type lets it be looked up by its key string
   * instead of its concrete class.
   */
  @Binds
  public abstract ViewModel binds(MoneyBoxLandingViewModel vm);
}
