/*
 * Binds ViewModel to PackagesListingViewModel, so injecting the ViewModel type yields an instance
 * of that class from Dagger.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PackagesListingViewModel_HiltModules$BindsModule {
  private PackagesListingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PackagesListingViewModel vm);
}
