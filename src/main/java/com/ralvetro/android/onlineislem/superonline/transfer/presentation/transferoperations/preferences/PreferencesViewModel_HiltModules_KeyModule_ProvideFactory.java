/*
 * Hands out the PreferencesViewModel name: get() and the static provide() return the same module
 * constant after a not-null check that throws on null.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreferencesViewModel_HiltModules$KeyModule.provide());
  }
}
