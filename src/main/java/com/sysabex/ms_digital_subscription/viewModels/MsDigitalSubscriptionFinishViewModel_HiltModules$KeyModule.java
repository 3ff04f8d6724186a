/*
 * Supplies this view model's fully qualified class name as a String binding, and the private
 * constructor blocks instantiation.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionFinishViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionFinishViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionFinishViewModel";
  }
}
