/*
 * Supplies the class name of DigitalSubscriptionStatusBarcodeViewModel. get calls the static
 * provide, which runs the key module's string through a null check that throws if it were null.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DigitalSubscriptionStatusBarcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalSubscriptionStatusBarcodeViewModel_HiltModules$KeyModule.provide());
  }
}
