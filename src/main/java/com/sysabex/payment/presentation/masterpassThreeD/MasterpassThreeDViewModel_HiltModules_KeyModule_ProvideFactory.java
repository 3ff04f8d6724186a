/*
 * Factory for the key module's String: get delegates to the static provide, which wraps the module
 * call in checkNotNullFromProvides so a null result throws.
 */
package com.sysabex.payment.presentation.masterpassThreeD;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MasterpassThreeDViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MasterpassThreeDViewModel_HiltModules$KeyModule.provide());
  }
}
