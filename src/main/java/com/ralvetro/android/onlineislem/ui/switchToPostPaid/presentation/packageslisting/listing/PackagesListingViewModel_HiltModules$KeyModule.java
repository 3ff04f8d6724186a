/*
 * Provides the fully qualified class name of PackagesListingViewModel as a String, which the
 * matching ProvideFactory returns through its Provider.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing;

import dagger.Provides;

@dagger.Module
public final class PackagesListingViewModel_HiltModules$KeyModule {
  private PackagesListingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing.PackagesListingViewModel";
  }
}
