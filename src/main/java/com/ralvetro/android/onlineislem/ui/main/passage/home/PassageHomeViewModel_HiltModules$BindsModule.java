/*
 * Declares a Dagger module that binds PassageHomeViewModel to the ViewModel supertype, without a
 * map key.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PassageHomeViewModel_HiltModules$BindsModule {
  private PassageHomeViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PassageHomeViewModel vm);
}
