/*
 * Provides the fully qualified class name of DigitalSubscriptionFinishViewModel as a String.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionFinishViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionFinishViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // The text is fixed, so a rename or move leaves it stale.
    return "com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionFinishViewModel";
  }
}
