/*
 * Declares a Dagger binding so that any request for ViewModel is served by the
 * SuperboxListingViewModel instance Dagger constructs.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SuperboxListingViewModel_HiltModules$BindsModule {
  private SuperboxListingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SuperboxListingViewModel vm);
}
