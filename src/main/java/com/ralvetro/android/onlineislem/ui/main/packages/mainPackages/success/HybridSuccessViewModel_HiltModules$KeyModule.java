/*
 * Supplies the fully qualified name of HybridSuccessViewModel as a Dagger-provided String; the
 * private constructor blocks instantiation, since the method is static.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success;

import dagger.Provides;

@dagger.Module
public final class HybridSuccessViewModel_HiltModules$KeyModule {
  private HybridSuccessViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.HybridSuccessViewModel";
  }
}
