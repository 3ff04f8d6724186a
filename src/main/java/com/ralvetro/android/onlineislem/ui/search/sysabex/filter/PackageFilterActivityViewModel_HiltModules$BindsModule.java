/*
 * Dagger module that binds PackageFilterActivityViewModel to the ViewModel type. Its constructor
 * is private, so only the abstract binding is used.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PackageFilterActivityViewModel_HiltModules$BindsModule {
  private PackageFilterActivityViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PackageFilterActivityViewModel vm);
}
