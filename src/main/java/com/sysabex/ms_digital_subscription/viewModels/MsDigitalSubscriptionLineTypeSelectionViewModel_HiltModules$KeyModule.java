/*
 * Supplies this view model's fully qualified class name as a String binding, and the private
 * constructor keeps this module from being instantiated.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionLineTypeSelectionViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionLineTypeSelectionViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionLineTypeSelectionViewModel";
  }
}
