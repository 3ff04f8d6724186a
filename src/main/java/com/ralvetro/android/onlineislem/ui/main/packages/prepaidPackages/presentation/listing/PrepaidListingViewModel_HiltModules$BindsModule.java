/*
 * Registers PrepaidListingViewModel with Hilt's view model map. Dagger binds the concrete view
 * model as a ViewModel and stores it in that map, keyed by its fully qualified class name.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class PrepaidListingViewModel_HiltModules$BindsModule {
  private PrepaidListingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing.PrepaidListingViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PrepaidListingViewModel viewModel);
}
