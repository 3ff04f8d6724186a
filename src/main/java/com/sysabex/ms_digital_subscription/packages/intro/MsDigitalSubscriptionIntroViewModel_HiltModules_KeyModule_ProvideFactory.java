/*
 * A provider of the intro view model's class-name string. Both get and the static provide fail
 * through checkNotNullFromProvides if the module returns null.
 */
package com.sysabex.ms_digital_subscription.packages.intro;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsDigitalSubscriptionIntroViewModel_HiltModules$KeyModule.provide());
  }
}
