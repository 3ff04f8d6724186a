/*
 * Exposes the key module's class-name string as a Dagger Provider and checks that it is non-null.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DemandEnterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    // Delegates to the static method, so instance and static callers get the same checked value.
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DemandEnterViewModel_HiltModules$KeyModule.provide());
  }
}
