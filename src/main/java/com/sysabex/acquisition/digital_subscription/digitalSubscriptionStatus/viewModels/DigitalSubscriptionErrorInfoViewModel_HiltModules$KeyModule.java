/*
 * Returns the fully qualified class name of DigitalSubscriptionErrorInfoViewModel as a String from
 * a static @Provides method.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionErrorInfoViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionErrorInfoViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionErrorInfoViewModel";
  }
}
