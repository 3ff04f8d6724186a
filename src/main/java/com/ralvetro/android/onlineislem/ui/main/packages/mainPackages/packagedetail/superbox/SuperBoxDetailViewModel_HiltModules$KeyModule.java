/*
 * Supplies the fully qualified name of SuperBoxDetailViewModel as a Dagger-provided String; the
 * private constructor blocks instantiation, since the only method is static.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox;

import dagger.Provides;

@dagger.Module
public final class SuperBoxDetailViewModel_HiltModules$KeyModule {
  private SuperBoxDetailViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox.SuperBoxDetailViewModel";
  }
}
