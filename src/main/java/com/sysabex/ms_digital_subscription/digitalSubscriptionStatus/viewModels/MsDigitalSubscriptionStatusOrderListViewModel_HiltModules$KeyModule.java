/*
 * Supplies the fully qualified class name of MsDigitalSubscriptionStatusOrderListViewModel as a
 * String for Dagger; provide is static, so the module is never instantiated to reach it.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionStatusOrderListViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionStatusOrderListViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusOrderListViewModel";
  }
}
