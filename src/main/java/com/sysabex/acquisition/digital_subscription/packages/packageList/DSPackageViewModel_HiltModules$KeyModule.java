/*
 * Gives Dagger the fully qualified class name of DSPackageViewModel as a String.
 */
package com.sysabex.acquisition.digital_subscription.packages.packageList;

import dagger.Provides;

@dagger.Module
public final class DSPackageViewModel_HiltModules$KeyModule {
  private DSPackageViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // A hard-coded literal that does not follow a rename.
    return "com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageViewModel";
  }
}
