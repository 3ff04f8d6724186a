/*
 * Provides the fully qualified class name of DigitalSubscriptionIdentityScannerViewModel as a
 * String. The method is static, so the private constructor is never needed.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionIdentityScannerViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionIdentityScannerViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionIdentityScannerViewModel";
  }
}
