/*
 * A provider of the package-list view model's class-name string; the static provide rejects a null
 * module result.
 */
package com.sysabex.ms_digital_subscription.packages.packageList;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDSPackageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsDSPackageViewModel_HiltModules$KeyModule.provide());
  }
}
