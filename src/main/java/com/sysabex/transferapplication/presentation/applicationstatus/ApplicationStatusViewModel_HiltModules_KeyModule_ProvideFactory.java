/*
 * Dagger Provider for ApplicationStatusViewModel's key. Both get and the static provide return the
 * key module's string, passed through checkNotNullFromProvides.
 */
package com.sysabex.transferapplication.presentation.applicationstatus;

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
