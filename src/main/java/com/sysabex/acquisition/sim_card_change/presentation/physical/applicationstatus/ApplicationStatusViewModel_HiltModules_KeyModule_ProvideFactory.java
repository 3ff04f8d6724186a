/*
 * Provider for the ApplicationStatusViewModel key string. get() calls the static provide(), which
 * passes the module's result through checkNotNullFromProvides, so a null return throws instead of
 * being injected.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplicationStatusViewModel_HiltModules$KeyModule.provide());
  }
}
