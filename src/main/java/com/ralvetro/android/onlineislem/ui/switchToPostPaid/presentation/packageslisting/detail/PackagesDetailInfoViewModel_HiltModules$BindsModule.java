/*
 * Binds ViewModel to PackagesDetailInfoViewModel, so injecting the ViewModel type yields an
 * instance of that class from Dagger.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PackagesDetailInfoViewModel_HiltModules$BindsModule {
  private PackagesDetailInfoViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PackagesDetailInfoViewModel vm);
}
