/*
 * Adds the fully qualified name of CorporateAdditionalPackagesListingViewModel to Hilt's ViewModel
 * key set through @IntoSet. That string matches the map key declared in BindsModule.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class CorporateAdditionalPackagesListingViewModel_HiltModules$KeyModule {
  private CorporateAdditionalPackagesListingViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Returns a constant, so it is never null and always passes the factory's null check.
    return "com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList.CorporateAdditionalPackagesListingViewModel";
  }
}
