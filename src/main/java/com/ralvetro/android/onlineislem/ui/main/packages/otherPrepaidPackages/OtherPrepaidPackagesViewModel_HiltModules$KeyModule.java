/*
 * Dagger module that supplies the fully qualified OtherPrepaidPackagesViewModel class name as a
 * String binding, usable as that view model's lookup key.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages;

import dagger.Provides;

@dagger.Module
public final class OtherPrepaidPackagesViewModel_HiltModules$KeyModule {
  private OtherPrepaidPackagesViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages.OtherPrepaidPackagesViewModel";
  }
}
