/*
 * Provider for the key-module String, whose get delegates to the static provide, which rejects a
 * null return through Dagger's @Provides null check.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsConcretePackagesListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsConcretePackagesListingViewModel_HiltModules$KeyModule.provide());
  }
}
