/*
 * Exposes the key module's class-name string as a Provider, through the instance get() and the
 * static provide().
 */
package com.sysabex.transferapplication.presentation.success;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result from the @Provides method, and this
    // constant is never null.
    return Preconditions.checkNotNullFromProvides(SuccessViewModel_HiltModules$KeyModule.provide());
  }
}
