/*
 * Supplies the class name of DigitalSubscriptionIdentityScannerViewModel. get calls the static
 * provide, which runs the key module's string through a check that throws if the result were null.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DigitalSubscriptionIdentityScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalSubscriptionIdentityScannerViewModel_HiltModules$KeyModule.provide());
  }
}
