/*
 * Dagger module that exposes SafeInternetProfilesViewModel under the ViewModel type. Its private
 * constructor keeps it from being instantiated.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.safeInternetProfiles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SafeInternetProfilesViewModel_HiltModules$BindsModule {
  private SafeInternetProfilesViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SafeInternetProfilesViewModel vm);
}
