/*
 * Supplies the BillWarningControlLimitScreenViewModel key string: get delegates to the static
 * provide, which calls the KeyModule method and throws through checkNotNullFromProvides on null.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billwarningcontrollimitscreen;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillWarningControlLimitScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillWarningControlLimitScreenViewModel_HiltModules$KeyModule.provide());
  }
}
