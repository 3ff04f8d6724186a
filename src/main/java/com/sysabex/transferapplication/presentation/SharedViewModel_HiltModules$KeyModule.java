/*
 * Contributes SharedViewModel's fully qualified class name to Hilt's qualified set of view model
 * keys.
 */
package com.sysabex.transferapplication.presentation;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class SharedViewModel_HiltModules$KeyModule {
  private SharedViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.sysabex.transferapplication.presentation.SharedViewModel";
  }
}
