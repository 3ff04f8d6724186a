package com.ralvetro.android.onlineislem.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MainActivityDeepLinkViewModel_HiltModules$BindsModule {
  private MainActivityDeepLinkViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds the deep link view model as ViewModel so it can be looked up by key.
   */
  @Binds
  public abstract ViewModel binds(MainActivityDeepLinkViewModel vm);
}
