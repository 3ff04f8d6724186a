/*
 * Exposes MsTimerViewModel's class-name key as a Dagger Provider; get calls static provide, which
 * null-checks the KeyModule string.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MsTimerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsTimerViewModel_HiltModules$KeyModule.provide());
  }
}
