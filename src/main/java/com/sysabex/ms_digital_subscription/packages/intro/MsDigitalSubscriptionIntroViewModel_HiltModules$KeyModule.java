/*
 * A Dagger module that returns the fully qualified class name of
 * MsDigitalSubscriptionIntroViewModel as a String.
 */
package com.sysabex.ms_digital_subscription.packages.intro;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionIntroViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionIntroViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.packages.intro.MsDigitalSubscriptionIntroViewModel";
  }
}
