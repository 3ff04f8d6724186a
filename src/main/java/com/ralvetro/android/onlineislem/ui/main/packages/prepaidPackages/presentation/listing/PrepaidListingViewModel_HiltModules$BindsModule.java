package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PrepaidListingViewModel_HiltModules$BindsModule {
  private PrepaidListingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PrepaidListingViewModel viewModel);
}
