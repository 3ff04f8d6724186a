/*
 * Supplies, as a Dagger-provided String, the fully qualified class name of
 * DigitalSubscriptionVideoRecordViewModel.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionVideoRecordViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionVideoRecordViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // The name is a literal, so it does not follow the class if it is moved or renamed.
    return "com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionVideoRecordViewModel";
  }
}
