/*
 * Provides the fully qualified class name of DigitalSubscriptionEsimActivationViewModel as a
 * String for Dagger.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionEsimActivationViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionEsimActivationViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // Hard-coded, so a move or rename of the class leaves it stale.
    return "com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationViewModel";
  }
}
