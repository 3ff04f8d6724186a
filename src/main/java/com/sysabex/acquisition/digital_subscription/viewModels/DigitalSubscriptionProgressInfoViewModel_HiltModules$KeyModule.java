/*
 * Supplies the fully qualified class name of DigitalSubscriptionProgressInfoViewModel as a String
 * binding that identifies that class by name.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionProgressInfoViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionProgressInfoViewModel_HiltModules$KeyModule() {}

  /**
   * This is a static method with no inputs, so Dagger calls it without creating the module.
   */
  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionProgressInfoViewModel";
  }
}
