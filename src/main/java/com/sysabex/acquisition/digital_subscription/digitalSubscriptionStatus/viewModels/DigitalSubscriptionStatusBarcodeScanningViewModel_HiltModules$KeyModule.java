/*
 * Provides the fully qualified class name of DigitalSubscriptionStatusBarcodeScanningViewModel as
 * a String. The method is static, so callers reach it without creating the module.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionStatusBarcodeScanningViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionStatusBarcodeScanningViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeScanningViewModel";
  }
}
