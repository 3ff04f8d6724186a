/*
 * Binds TlListingViewModel to the ViewModel type, so Dagger can supply this concrete view model
 * for that binding.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.listing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class TlListingViewModel_HiltModules$BindsModule {
  private TlListingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(TlListingViewModel viewModel);
}
