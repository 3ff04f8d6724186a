/*
 * Dagger module that adds DeviceFilterActivityViewModel's class name to Hilt's ViewModel key set.
 * The string must equal the map key in the binds module, or the ViewModel cannot be matched.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.filter;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class DeviceFilterActivityViewModel_HiltModules$KeyModule {
  private DeviceFilterActivityViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.search.passage.filter.DeviceFilterActivityViewModel";
  }
}
