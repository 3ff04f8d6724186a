/*
 * A Dagger module that returns the fully qualified class name of
 * MsDigitalSubscriptionBestPackageForYouViewModel as a String; its private constructor prevents
 * instances.
 */
package com.sysabex.ms_digital_subscription.packages.findBestPackageForYou;

import dagger.Provides;

@dagger.Module
public final class MsDigitalSubscriptionBestPackageForYouViewModel_HiltModules$KeyModule {
  private MsDigitalSubscriptionBestPackageForYouViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.ms_digital_subscription.packages.findBestPackageForYou.MsDigitalSubscriptionBestPackageForYouViewModel";
  }
}
