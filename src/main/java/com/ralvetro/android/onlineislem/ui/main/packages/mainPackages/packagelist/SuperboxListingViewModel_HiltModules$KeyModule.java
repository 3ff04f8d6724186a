/*
 * Supplies the fully qualified name of SuperboxListingViewModel as a Dagger-provided String; the
 * private constructor blocks instantiation, since the method is static.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist;

import dagger.Provides;

@dagger.Module
public final class SuperboxListingViewModel_HiltModules$KeyModule {
  private SuperboxListingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.SuperboxListingViewModel";
  }
}
