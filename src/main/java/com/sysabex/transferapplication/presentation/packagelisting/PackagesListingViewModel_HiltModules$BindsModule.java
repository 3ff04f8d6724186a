/*
 * Registers PackagesListingViewModel in Hilt's multibound ViewModel map under its fully qualified
 * class name, so Hilt's view model factory can build it.
 */
package com.sysabex.transferapplication.presentation.packagelisting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class PackagesListingViewModel_HiltModules$BindsModule {
  private PackagesListingViewModel_HiltModules$BindsModule() {
  }

  /**
   * The string key has to equal the one PackagesListingViewModel_HiltModules$KeyModule contributes
   * to the key set, so the map entry and the key match.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.transferapplication.presentation.packagelisting.PackagesListingViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PackagesListingViewModel vm);
}
