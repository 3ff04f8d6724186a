/*
 * Supplies the fully qualified class name of MsDigitalSubscriptionSharedParamsViewModel as a
 * String binding, the key Hilt pairs with this ViewModel's map entry.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionSharedParamsViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionSharedParamsViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel";
  }
}
