/*
 * Provides the fully qualified class name of DSProcessBSViewModel as a String.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class DSProcessBSViewModel_HiltModules$KeyModule {
  private DSProcessBSViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // Fixed text; a moved or renamed class leaves it stale.
    return "com.sysabex.acquisition.digital_subscription.viewModels.DSProcessBSViewModel";
  }
}
