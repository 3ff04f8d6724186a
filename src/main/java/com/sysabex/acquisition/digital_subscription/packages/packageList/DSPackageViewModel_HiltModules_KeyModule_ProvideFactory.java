/*
 * Provider of the package list view model's name string: get delegates to the static provide,
 * which non-null-checks KeyModule.provide's value.
 */
package com.sysabex.acquisition.digital_subscription.packages.packageList;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSPackageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DSPackageViewModel_HiltModules$KeyModule.provide());
  }
}
