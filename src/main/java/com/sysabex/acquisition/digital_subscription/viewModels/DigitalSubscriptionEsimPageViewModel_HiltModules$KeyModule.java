/*
 * Supplies the fully qualified class name of DigitalSubscriptionEsimPageViewModel as a String.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionEsimPageViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionEsimPageViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // A fixed literal that does not follow the class if it moves.
    return "com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimPageViewModel";
  }
}
