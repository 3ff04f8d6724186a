/*
 * A Dagger module that provides the fully qualified class name of MsDSPackageFilterScreenViewModel
 * as a String.
 */
package com.sysabex.ms_digital_subscription.packages.filtering;

import dagger.Provides;

@dagger.Module
public final class MsDSPackageFilterScreenViewModel_HiltModules$KeyModule {
  private MsDSPackageFilterScreenViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.packages.filtering.MsDSPackageFilterScreenViewModel";
  }
}
