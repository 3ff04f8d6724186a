/*
 * Provider for AddressViewModel's key string. get delegates to provide, which returns the key
 * module's value after a not-null check.
 */
package com.sysabex.transferapplication.presentation.address;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressViewModel_HiltModules$KeyModule.provide());
  }
}
