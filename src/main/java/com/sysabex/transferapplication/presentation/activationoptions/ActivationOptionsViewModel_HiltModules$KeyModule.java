/*
 * Adds ActivationOptionsViewModel's fully qualified class name to Hilt's view model key set
 * through a static @Provides method.
 */
package com.sysabex.transferapplication.presentation.activationoptions;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class ActivationOptionsViewModel_HiltModules$KeyModule {
  private ActivationOptionsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.sysabex.transferapplication.presentation.activationoptions.ActivationOptionsViewModel";
  }
}
