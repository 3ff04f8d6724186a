/*
 * Exposes the key module's class-name string as a Dagger Provider; get() defers to the static
 * provide(), which rejects a null module result.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SuperboxListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuperboxListingViewModel_HiltModules$KeyModule.provide());
  }
}
