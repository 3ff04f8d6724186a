/*
 * Supplies the view model's fully qualified class name as a String binding, and the private
 * constructor keeps this module from being instantiated.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionEsimActivationViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionEsimActivationViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationViewModel";
  }
}
