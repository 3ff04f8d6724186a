package com.ralvetro.android.onlineislem.util;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds SlideBannersViewModel as a ViewModel so the Hilt ViewModel factory can construct it.
 */
@dagger.Module
public abstract class SlideBannersViewModel_HiltModules$BindsModule {
  private SlideBannersViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SlideBannersViewModel vm);
}
