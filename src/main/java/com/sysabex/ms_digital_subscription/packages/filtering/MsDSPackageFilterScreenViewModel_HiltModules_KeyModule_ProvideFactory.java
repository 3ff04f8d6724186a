/*
 * A provider of that class-name string. Both get and the static provide call the key module and
 * reject a null result through checkNotNullFromProvides.
 */
package com.sysabex.ms_digital_subscription.packages.filtering;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDSPackageFilterScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsDSPackageFilterScreenViewModel_HiltModules$KeyModule.provide());
  }
}
