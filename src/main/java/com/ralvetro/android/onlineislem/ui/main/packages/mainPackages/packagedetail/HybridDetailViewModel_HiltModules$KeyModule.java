/*
 * Supplies the fully qualified name of HybridDetailViewModel through a static @Provides method. It
 * has no multibinding annotation, so it binds the plain String type.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail;

import dagger.Provides;

@dagger.Module
public final class HybridDetailViewModel_HiltModules$KeyModule {
  private HybridDetailViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.HybridDetailViewModel";
  }
}
