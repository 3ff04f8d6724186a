/*
 * String provider for that class name: get() and the static provide() both call the key module,
 * and Dagger's check throws NullPointerException on a null result.
 */
package com.sysabex.superonline.billsettings.presentation.detailedbill;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolDetailedBillViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolDetailedBillViewModel_HiltModules$KeyModule.provide());
  }
}
