/*
 * Gives Dagger the fully qualified class name of DSPackageFilterScreenViewModel as a plain String.
 */
package com.sysabex.acquisition.digital_subscription.packages.filtering;

import dagger.Provides;

@dagger.Module
public final class DSPackageFilterScreenViewModel_HiltModules$KeyModule {
  private DSPackageFilterScreenViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // A hard-coded literal, so it goes stale if the class is moved or renamed.
    return "com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel";
  }
}
