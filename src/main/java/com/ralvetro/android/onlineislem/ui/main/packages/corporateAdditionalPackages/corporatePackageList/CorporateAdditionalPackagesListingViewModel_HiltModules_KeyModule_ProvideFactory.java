/*
 * Wraps KeyModule.provide as a Provider. Both get() and the static provide() return the same
 * class-name string after Dagger's null check.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CorporateAdditionalPackagesListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returned null. Here the constant
    // string always passes.
    return Preconditions.checkNotNullFromProvides(CorporateAdditionalPackagesListingViewModel_HiltModules$KeyModule.provide());
  }
}
