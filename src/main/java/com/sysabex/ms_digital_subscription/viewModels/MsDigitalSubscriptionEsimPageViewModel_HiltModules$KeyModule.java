/*
 * Supplies this view model's fully qualified class name as a String binding, and the private
 * constructor blocks instantiation.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionEsimPageViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionEsimPageViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimPageViewModel";
  }
}
