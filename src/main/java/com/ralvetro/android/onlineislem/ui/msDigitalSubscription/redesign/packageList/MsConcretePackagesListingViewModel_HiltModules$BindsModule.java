package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the listing view model into Hilt's ViewModel map.
 */
@dagger.Module
public abstract class MsConcretePackagesListingViewModel_HiltModules$BindsModule {
  private MsConcretePackagesListingViewModel_HiltModules$BindsModule() {
  }

  /**
   * Declaration only; Dagger reads the signature.
   */
  @Binds
  public abstract ViewModel binds(MsConcretePackagesListingViewModel vm);
}
