package com.ralvetro.android.onlineislem.ui.search.passage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PassageSearchViewModel_HiltModules$BindsModule {
  /**
   * Holds only bindings, so it is never instantiated.
   */
  private PassageSearchViewModel_HiltModules$BindsModule() {
  }

  /**
   * Exposes PassageSearchViewModel as a plain ViewModel for map-based lookup.
   */
  @Binds
  public abstract ViewModel binds(PassageSearchViewModel vm);
}
