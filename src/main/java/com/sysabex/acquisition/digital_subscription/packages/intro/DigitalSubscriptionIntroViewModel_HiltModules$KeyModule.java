/*
 * Provides the fully qualified class name of DigitalSubscriptionIntroViewModel as a String.
 */
package com.sysabex.acquisition.digital_subscription.packages.intro;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionIntroViewModel_HiltModules$KeyModule {
  private DigitalSubscriptionIntroViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    // The literal stays fixed, so it must be edited by hand if the class moves.
    return "com.sysabex.acquisition.digital_subscription.packages.intro.DigitalSubscriptionIntroViewModel";
  }
}
