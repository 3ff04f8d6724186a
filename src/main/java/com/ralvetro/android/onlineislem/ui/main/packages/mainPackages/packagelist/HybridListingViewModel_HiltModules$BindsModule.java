/*
 * Declares a Dagger binding so that any request for ViewModel is served by the
 * HybridListingViewModel instance Dagger constructs.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class HybridListingViewModel_HiltModules$BindsModule {
  private HybridListingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(HybridListingViewModel vm);
}
