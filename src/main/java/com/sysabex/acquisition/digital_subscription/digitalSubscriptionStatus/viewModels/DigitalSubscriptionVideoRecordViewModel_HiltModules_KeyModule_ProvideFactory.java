/*
 * Provider of the video record view model's class-name string: get delegates to the static
 * provide, which calls KeyModule.provide and rejects a null result through Dagger's
 * checkNotNullFromProvides.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DigitalSubscriptionVideoRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalSubscriptionVideoRecordViewModel_HiltModules$KeyModule.provide());
  }
}
