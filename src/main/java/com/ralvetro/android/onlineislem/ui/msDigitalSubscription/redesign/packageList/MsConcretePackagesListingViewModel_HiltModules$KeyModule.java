package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList;

import dagger.Provides;

/**
 * Supplies the map key for the listing view model.
 */
@dagger.Module
public final class MsConcretePackagesListingViewModel_HiltModules$KeyModule {
  private MsConcretePackagesListingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // Must stay equal to the view model's fully qualified class name.
    return "com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList.MsConcretePackagesListingViewModel";
  }
}
