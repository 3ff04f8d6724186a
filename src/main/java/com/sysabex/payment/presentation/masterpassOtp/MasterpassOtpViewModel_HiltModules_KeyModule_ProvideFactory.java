/*
 * Factory for the key module's String: get delegates to the static provide, which wraps the module
 * call in checkNotNullFromProvides so a null result throws.
 */
package com.sysabex.payment.presentation.masterpassOtp;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MasterpassOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MasterpassOtpViewModel_HiltModules$KeyModule.provide());
  }
}
