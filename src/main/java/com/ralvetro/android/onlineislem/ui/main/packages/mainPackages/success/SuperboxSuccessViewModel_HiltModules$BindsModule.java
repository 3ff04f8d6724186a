/*
 * Declares a Dagger binding so that any request for ViewModel is served by the
 * SuperboxSuccessViewModel instance Dagger constructs.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SuperboxSuccessViewModel_HiltModules$BindsModule {
  private SuperboxSuccessViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SuperboxSuccessViewModel vm);
}
