/*
 * Supplies this view model's fully qualified class name as a String binding, and the private
 * constructor keeps the module from being instantiated.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionNewProductGsmViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionNewProductGsmViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewProductGsmViewModel";
  }
}
