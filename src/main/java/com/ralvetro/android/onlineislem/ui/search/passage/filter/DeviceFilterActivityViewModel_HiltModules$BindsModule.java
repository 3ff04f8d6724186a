package com.ralvetro.android.onlineislem.ui.search.passage.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DeviceFilterActivityViewModel_HiltModules$BindsModule {
  /**
   * Holds only bindings, so it is never instantiated.
   */
  private DeviceFilterActivityViewModel_HiltModules$BindsModule() {
  }

  /**
   * Exposes DeviceFilterActivityViewModel as a plain ViewModel for map-based lookup.
   */
  @Binds
  public abstract ViewModel binds(DeviceFilterActivityViewModel vm);
}
