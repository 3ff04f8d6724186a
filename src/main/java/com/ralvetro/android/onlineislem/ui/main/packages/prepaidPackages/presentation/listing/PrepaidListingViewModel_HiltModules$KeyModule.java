/*
 * Adds the fully qualified PrepaidListingViewModel class name to Hilt's view model key set. This
 * string matches the StringKey in the binds module, so the set entry and the map entry name the
 * same view model.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class PrepaidListingViewModel_HiltModules$KeyModule {
  private PrepaidListingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing.PrepaidListingViewModel";
  }
}
