/*
 * A Dagger module providing the fully qualified class name of MsDSProcessBSViewModel as a String.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDSProcessBSViewModel_HiltModules$KeyModule {
  private MsDSProcessBSViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.viewModels.MsDSProcessBSViewModel";
  }
}
