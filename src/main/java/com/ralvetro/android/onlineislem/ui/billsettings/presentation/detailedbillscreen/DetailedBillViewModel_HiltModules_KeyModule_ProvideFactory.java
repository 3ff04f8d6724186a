/*
 * Supplies the DetailedBillViewModel key string: get delegates to the static provide, which calls
 * the KeyModule method and throws if it returns null.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DetailedBillViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailedBillViewModel_HiltModules$KeyModule.provide());
  }
}
