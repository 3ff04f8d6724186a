/*
 * A provider of the best-package view model's class-name string. get delegates to the static
 * provide, which fails on a null result through checkNotNullFromProvides.
 */
package com.sysabex.ms_digital_subscription.packages.findBestPackageForYou;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionBestPackageForYouViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsDigitalSubscriptionBestPackageForYouViewModel_HiltModules$KeyModule.provide());
  }
}
