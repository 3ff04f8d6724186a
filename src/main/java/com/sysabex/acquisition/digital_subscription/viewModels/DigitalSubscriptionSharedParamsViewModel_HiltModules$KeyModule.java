/*
 * Supplies the fully qualified class name of DigitalSubscriptionSharedParamsViewModel as a String
 * binding that identifies that class by name.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionSharedParamsViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionSharedParamsViewModel_HiltModules$KeyModule() {}

  /**
   * This is a static method with no inputs, so Dagger calls it without creating the module.
   */
  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel";
  }
}
