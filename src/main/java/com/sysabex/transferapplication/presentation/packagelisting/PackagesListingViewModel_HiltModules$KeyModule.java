/*
 * Contributes PackagesListingViewModel's class name to Hilt's view model key set, which marks it
 * as a view model Hilt may construct.
 */
package com.sysabex.transferapplication.presentation.packagelisting;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class PackagesListingViewModel_HiltModules$KeyModule {
  private PackagesListingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must be identical to the StringKey on the matching BindsModule binding; the package here is
    // packagelisting.
    return "com.sysabex.transferapplication.presentation.packagelisting.PackagesListingViewModel";
  }
}
