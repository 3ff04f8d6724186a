/*
 * Supplies the fully qualified name of HybridListingViewModel as a Dagger-provided String; the
 * private constructor blocks instantiation, since the method is static.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist;

import dagger.Provides;

@dagger.Module
public final class HybridListingViewModel_HiltModules$KeyModule {
  private HybridListingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.HybridListingViewModel";
  }
}
