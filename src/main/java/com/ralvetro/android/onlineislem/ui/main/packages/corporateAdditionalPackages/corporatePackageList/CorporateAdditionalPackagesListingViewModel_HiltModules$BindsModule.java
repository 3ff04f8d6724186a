/*
 * Registers CorporateAdditionalPackagesListingViewModel in Hilt's ViewModel map. The abstract
 * @Binds method maps a string key, the class's fully qualified name, to the injected instance
 * typed as ViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class CorporateAdditionalPackagesListingViewModel_HiltModules$BindsModule {
  /**
   * The private constructor keeps this abstract module from being instantiated or subclassed
   * outside the class.
   */
  private CorporateAdditionalPackagesListingViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList.CorporateAdditionalPackagesListingViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CorporateAdditionalPackagesListingViewModel vm);
}
