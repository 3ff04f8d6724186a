/*
 * Supplies the fully qualified class name of MsDigitalSubscriptionStatusBarcodeScanningViewModel
 * as a String for Dagger; provide is static, so callers never need a module instance.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionStatusBarcodeScanningViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionStatusBarcodeScanningViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeScanningViewModel";
  }
}
