/*
 * Contributes ApplicationStatusViewModel's fully qualified class name to Hilt's qualified key set
 * through a static @Provides method.
 */
package com.sysabex.transferapplication.presentation.applicationstatus;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class ApplicationStatusViewModel_HiltModules$KeyModule {
  private ApplicationStatusViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.sysabex.transferapplication.presentation.applicationstatus.ApplicationStatusViewModel";
  }
}
