/*
 * Supplies the key string from KeyModule.provide(). Both get() and the static provide() go through
 * it, and checkNotNullFromProvides throws if that method returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PrepaidListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrepaidListingViewModel_HiltModules$KeyModule.provide());
  }
}
