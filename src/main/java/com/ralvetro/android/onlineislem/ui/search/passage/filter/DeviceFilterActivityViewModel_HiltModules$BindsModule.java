/*
 * Dagger module that puts DeviceFilterActivityViewModel into Hilt's ViewModel map under its fully
 * qualified class name. The ViewModel factory can then build it by that key, which must match the
 * string contributed by the key module in this package.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class DeviceFilterActivityViewModel_HiltModules$BindsModule {
  private DeviceFilterActivityViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.search.passage.filter.DeviceFilterActivityViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(DeviceFilterActivityViewModel vm);
}
