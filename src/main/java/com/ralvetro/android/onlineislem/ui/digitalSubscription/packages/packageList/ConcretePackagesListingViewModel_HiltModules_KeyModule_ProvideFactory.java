/*
 * Wraps the key module's class-name string in a Provider. Both get and the static provide return
 * it once Dagger's Preconditions have rejected a null value.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConcretePackagesListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConcretePackagesListingViewModel_HiltModules$KeyModule.provide());
  }
}
