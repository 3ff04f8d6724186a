/*
 * A Dagger module that returns the fully qualified class name of
 * MsDigitalSubscriptionEsimActivationMethodViewModel as a String; no instance can be created.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionEsimActivationMethodViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionEsimActivationMethodViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationMethodViewModel";
  }
}
