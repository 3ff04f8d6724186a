/*
 * A Dagger module that returns the fully qualified class name of MsDSPackageViewModel as a String.
 */
package com.sysabex.ms_digital_subscription.packages.packageList;

import dagger.Provides;

@dagger.Module
public final class MsDSPackageViewModel_HiltModules$KeyModule {
  private MsDSPackageViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.packages.packageList.MsDSPackageViewModel";
  }
}
