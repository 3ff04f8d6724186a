/*
 * Provides the fully qualified class name of MsDSStatusBarcodeInformationViewModel as a String for
 * Dagger; provide is static, so no module instance is ever needed.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDSStatusBarcodeInformationViewModel_HiltModules$KeyModule {
  private MsDSStatusBarcodeInformationViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSStatusBarcodeInformationViewModel";
  }
}
