/*
 * Declares a Dagger module that binds PassageDailyDealsListViewModel to the ViewModel supertype,
 * without attaching a map key.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PassageDailyDealsListViewModel_HiltModules$BindsModule {
  private PassageDailyDealsListViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PassageDailyDealsListViewModel vm);
}
