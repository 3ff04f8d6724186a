/*
 * Supplies the fully qualified TlListingViewModel class name as a String binding, from a static
 * provider method that needs no module instance.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.listing;

import dagger.Provides;

@dagger.Module
public final class TlListingViewModel_HiltModules$KeyModule {
  private TlListingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.listing.TlListingViewModel";
  }
}
