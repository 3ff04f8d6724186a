/*
 * Provider of the SubSettingsViewModel key string; both get and the static provide route through
 * the module method and throw if it returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubSettingsViewModel_HiltModules$KeyModule.provide());
  }
}
