/*
 * Supplies the fully qualified class name of DigitalSubscriptionBestPackageForYouViewModel as a
 * Dagger-provided String.
 */
package com.sysabex.acquisition.digital_subscription.packages.findBestPackageForYou;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionBestPackageForYouViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionBestPackageForYouViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // A fixed literal; moving or renaming the class does not update it.
    return "com.sysabex.acquisition.digital_subscription.packages.findBestPackageForYou.DigitalSubscriptionBestPackageForYouViewModel";
  }
}
