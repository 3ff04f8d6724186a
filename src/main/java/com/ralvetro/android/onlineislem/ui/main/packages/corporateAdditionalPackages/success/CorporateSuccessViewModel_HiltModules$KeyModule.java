/*
 * Supplies the fully qualified name of CorporateSuccessViewModel through a static @Provides
 * method. It carries no multibinding annotation, so it binds the plain String type.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.success;

import dagger.Provides;

@dagger.Module
public final class CorporateSuccessViewModel_HiltModules$KeyModule {
  private CorporateSuccessViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.success.CorporateSuccessViewModel";
  }
}
