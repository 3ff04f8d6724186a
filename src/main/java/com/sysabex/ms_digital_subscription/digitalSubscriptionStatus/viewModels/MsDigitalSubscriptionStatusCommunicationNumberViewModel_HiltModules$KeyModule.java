/*
 * Provides the fully qualified class name of
 * MsDigitalSubscriptionStatusCommunicationNumberViewModel as a String through Dagger; the static
 * provide needs no instance of the module.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionStatusCommunicationNumberViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionStatusCommunicationNumberViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusCommunicationNumberViewModel";
  }
}
