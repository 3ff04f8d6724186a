/*
 * Provides the fully qualified class name of DigitalSubscriptionIdentityInfoViewModel as a
 * Dagger-provided String.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionIdentityInfoViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionIdentityInfoViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // A hard-coded literal; moving or renaming the class does not update it.
    return "com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel";
  }
}
