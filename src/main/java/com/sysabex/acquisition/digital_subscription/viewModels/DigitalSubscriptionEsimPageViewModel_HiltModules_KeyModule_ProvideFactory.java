/*
 * Provider of the eSIM page view model's name string: get calls the static provide, which passes
 * KeyModule.provide's value through checkNotNullFromProvides.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DigitalSubscriptionEsimPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalSubscriptionEsimPageViewModel_HiltModules$KeyModule.provide());
  }
}
