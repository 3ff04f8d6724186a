/*
 * Contributes the fully qualified name of PostpaidListingViewModel to a Dagger set tagged as
 * Hilt's view-model key set; it matches the map key in the binds module.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class PostpaidListingViewModel_HiltModules$KeyModule {
  private PostpaidListingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PostpaidListingViewModel";
  }
}
