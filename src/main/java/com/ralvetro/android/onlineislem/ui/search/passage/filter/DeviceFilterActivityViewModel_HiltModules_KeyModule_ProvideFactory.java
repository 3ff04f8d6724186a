/*
 * Provider for the DeviceFilterActivityViewModel key string. get() calls the static provide(),
 * which reads it from the key module and fails on a null result.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.filter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeviceFilterActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceFilterActivityViewModel_HiltModules$KeyModule.provide());
  }
}
