/*
 * String provider for the warning limit view model's class name: get() and the static provide()
 * both call the key module, and Dagger's check throws NullPointerException on null.
 */
package com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillWarningControlLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillWarningControlLimitViewModel_HiltModules$KeyModule.provide());
  }
}
