/*
 * Provides the fully qualified class name of DigitalSubscriptionStatusCommunicationNumberViewModel
 * as a String. The method is static, so it is reached without any module instance.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionStatusCommunicationNumberViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionStatusCommunicationNumberViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusCommunicationNumberViewModel";
  }
}
