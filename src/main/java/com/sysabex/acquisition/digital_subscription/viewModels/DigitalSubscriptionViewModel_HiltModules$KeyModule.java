/*
 * Supplies the fully qualified class name of DigitalSubscriptionViewModel as a String binding that
 * identifies that class by name.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionViewModel_HiltModules$KeyModule() {}

  /**
   * This is a static method with no inputs, so Dagger calls it without creating the module.
   */
  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel";
  }
}
