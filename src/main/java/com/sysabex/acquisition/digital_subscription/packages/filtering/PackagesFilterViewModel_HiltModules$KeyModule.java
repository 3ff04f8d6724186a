/*
 * Provides the fully qualified class name of PackagesFilterViewModel as a String.
 */
package com.sysabex.acquisition.digital_subscription.packages.filtering;

import dagger.Provides;

@dagger.Module
public final class PackagesFilterViewModel_HiltModules$KeyModule {
  private PackagesFilterViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // The literal does not change with the class, so a move or rename leaves it stale.
    return "com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel";
  }
}
