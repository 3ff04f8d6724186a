/*
 * Supplies the BillSettingsSuccessViewModel key string: get delegates to the static provide, which
 * calls the KeyModule method and throws through checkNotNullFromProvides on null.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.success;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillSettingsSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillSettingsSuccessViewModel_HiltModules$KeyModule.provide());
  }
}
