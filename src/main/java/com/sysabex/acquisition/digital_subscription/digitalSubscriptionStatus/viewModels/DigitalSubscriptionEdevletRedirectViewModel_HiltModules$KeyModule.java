/*
 * Provides the fully qualified class name of DigitalSubscriptionEdevletRedirectViewModel as a
 * String. The method is static, so no module instance is needed.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionEdevletRedirectViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionEdevletRedirectViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionEdevletRedirectViewModel";
  }
}
