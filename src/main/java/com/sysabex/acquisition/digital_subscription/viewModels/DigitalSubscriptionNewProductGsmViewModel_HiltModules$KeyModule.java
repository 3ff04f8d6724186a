/*
 * Supplies the fully qualified class name of DigitalSubscriptionNewProductGsmViewModel as a String
 * binding, the same text that the companion BindsModule uses as its map key.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionNewProductGsmViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionNewProductGsmViewModel_HiltModules$KeyModule() {}

  /**
   * This is a static method with no dependencies, so Dagger can call it without an instance.
   */
  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewProductGsmViewModel";
  }
}
