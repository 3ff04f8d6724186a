/*
 * Declares a Dagger binding so that any request for ViewModel is served by the
 * SuperBoxDetailViewModel instance Dagger constructs.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SuperBoxDetailViewModel_HiltModules$BindsModule {
  private SuperBoxDetailViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SuperBoxDetailViewModel vm);
}
