/*
 * Dagger module that binds HybridAdditionalPackagesListingViewModel to the ViewModel type, so the
 * concrete class can be supplied wherever a ViewModel binding is requested.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HybridAdditionalPackagesListingViewModel_HiltModules$BindsModule {
  private HybridAdditionalPackagesListingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(HybridAdditionalPackagesListingViewModel vm);
}
