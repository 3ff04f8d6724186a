/*
 * Declares a Dagger binding so that any request for ViewModel is served by the
 * HybridSuccessViewModel instance Dagger constructs.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class HybridSuccessViewModel_HiltModules$BindsModule {
  private HybridSuccessViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(HybridSuccessViewModel vm);
}
