/*
 * Provider of the packages filter view model's name string: get calls the static provide, which
 * passes KeyModule.provide's value through Dagger's non-null check.
 */
package com.sysabex.acquisition.digital_subscription.packages.filtering;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PackagesFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PackagesFilterViewModel_HiltModules$KeyModule.provide());
  }
}
