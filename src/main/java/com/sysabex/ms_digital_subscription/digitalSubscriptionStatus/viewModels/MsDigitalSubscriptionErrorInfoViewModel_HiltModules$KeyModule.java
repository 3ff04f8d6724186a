/*
 * Supplies the fully qualified class name of MsDigitalSubscriptionErrorInfoViewModel as a String
 * through Dagger; provide is static, so the private constructor is never called.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionErrorInfoViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionErrorInfoViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionErrorInfoViewModel";
  }
}
