/*
 * Exposes KeyModule.provide() as a Provider<String>. Both get() and the static provide() return
 * the class-name string, and checkNotNullFromProvides throws on a null result.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TimerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimerViewModel_HiltModules$KeyModule.provide());
  }
}
