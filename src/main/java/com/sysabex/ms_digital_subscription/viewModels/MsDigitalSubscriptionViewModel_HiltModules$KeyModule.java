/*
 * Returns MsDigitalSubscriptionViewModel's fully qualified class name as a String binding; the
 * private constructor blocks instantiation since provide is static.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel";
  }
}
