/*
 * Wraps DemandsViewModel's string key in a Dagger Provider. get() delegates to the static
 * provide(), which null-checks the module's value.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DemandsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws if the module returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(DemandsViewModel_HiltModules$KeyModule.provide());
  }
}
