/*
 * Returns MsTimerViewModel's fully qualified class name as a String binding; provide is static, so
 * no instance is needed.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class MsTimerViewModel_HiltModules$KeyModule {
  private MsTimerViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.viewModels.MsTimerViewModel";
  }
}
