/*
 * Wraps the key module's class-name String in a Dagger Provider: get calls the static provide,
 * which forwards to the module and checks the result is not null.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsDSStatusBarcodeInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null return; the module returns
    // a constant, so the check always passes.
    return Preconditions.checkNotNullFromProvides(MsDSStatusBarcodeInformationViewModel_HiltModules$KeyModule.provide());
  }
}
