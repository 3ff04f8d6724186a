package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SharedViewModel_HiltModules$BindsModule {
  /**
   * Never instantiated; the module exists only for its abstract binding.
   */
  private SharedViewModel_HiltModules$BindsModule() {
  }

  /**
   * Exposes the concrete view model under the ViewModel supertype.
   */
  @Binds
  public abstract ViewModel binds(SharedViewModel vm);
}
