/*
 * Supplies the fully qualified name of CorporateOrderSummaryViewModel through a static @Provides
 * method. It has no multibinding annotation, so it binds the plain String type.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.summary;

import dagger.Provides;

@dagger.Module
public final class CorporateOrderSummaryViewModel_HiltModules$KeyModule {
  private CorporateOrderSummaryViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.summary.CorporateOrderSummaryViewModel";
  }
}
