/*
 * Supplies the SmartBillViewModel key string: get delegates to the static provide, which wraps the
 * KeyModule call in checkNotNullFromProvides and throws on null.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.smartbillscreen;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SmartBillViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmartBillViewModel_HiltModules$KeyModule.provide());
  }
}
