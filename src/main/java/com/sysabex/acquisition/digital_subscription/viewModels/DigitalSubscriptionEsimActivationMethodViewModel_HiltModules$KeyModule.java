/*
 * Supplies the fully qualified class name of DigitalSubscriptionEsimActivationMethodViewModel as a
 * Dagger-provided String.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionEsimActivationMethodViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionEsimActivationMethodViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // The literal is fixed and does not change with the class.
    return "com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationMethodViewModel";
  }
}
