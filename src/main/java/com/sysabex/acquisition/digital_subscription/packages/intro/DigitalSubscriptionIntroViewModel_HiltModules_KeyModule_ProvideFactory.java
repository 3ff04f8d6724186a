/*
 * Provider of the intro view model's name string: get and the static provide return
 * KeyModule.provide's value after Dagger's checkNotNullFromProvides.
 */
package com.sysabex.acquisition.digital_subscription.packages.intro;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DigitalSubscriptionIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalSubscriptionIntroViewModel_HiltModules$KeyModule.provide());
  }
}
