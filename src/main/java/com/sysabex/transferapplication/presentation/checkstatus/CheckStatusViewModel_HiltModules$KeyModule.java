/*
 * Supplies CheckStatusViewModel's fully qualified class name to Hilt's view model key set via a
 * static @Provides method.
 */
package com.sysabex.transferapplication.presentation.checkstatus;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class CheckStatusViewModel_HiltModules$KeyModule {
  private CheckStatusViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.sysabex.transferapplication.presentation.checkstatus.CheckStatusViewModel";
  }
}
