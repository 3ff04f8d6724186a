/*
 * Returns the fully qualified class name of MsDigitalSubscriptionEdevletRedirectViewModel as a
 * String that Dagger can inject; the static provide needs no module instance.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionEdevletRedirectViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionEdevletRedirectViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionEdevletRedirectViewModel";
  }
}
