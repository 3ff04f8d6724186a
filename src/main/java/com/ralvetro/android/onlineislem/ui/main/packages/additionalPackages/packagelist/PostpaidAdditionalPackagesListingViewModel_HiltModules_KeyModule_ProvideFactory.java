/*
 * Provider that returns the PostpaidAdditionalPackagesListingViewModel key string from the key
 * module on every get() call, without caching.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PostpaidAdditionalPackagesListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the constant string shown here
    // never does.
    return Preconditions.checkNotNullFromProvides(PostpaidAdditionalPackagesListingViewModel_HiltModules$KeyModule.provide());
  }
}
