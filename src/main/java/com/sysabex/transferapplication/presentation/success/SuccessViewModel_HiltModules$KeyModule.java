/*
 * Contributes SuccessViewModel's class name to Hilt's view model key set, which marks it as a view
 * model Hilt may construct.
 */
package com.sysabex.transferapplication.presentation.success;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class SuccessViewModel_HiltModules$KeyModule {
  private SuccessViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must be identical to the StringKey on the matching BindsModule binding.
    return "com.sysabex.transferapplication.presentation.success.SuccessViewModel";
  }
}
