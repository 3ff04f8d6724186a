/*
 * Supplies the BillSettingsScreenViewModel key string: get delegates to the static provide, which
 * calls the KeyModule method and throws if that method yields null.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillSettingsScreenViewModel_HiltModules$KeyModule.provide());
  }
}
