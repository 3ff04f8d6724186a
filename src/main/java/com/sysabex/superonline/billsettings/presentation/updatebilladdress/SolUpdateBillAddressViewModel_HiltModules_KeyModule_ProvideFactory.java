/*
 * String provider for the bill address view model's class name: get() and the static provide()
 * both call the key module, and Dagger's check throws NullPointerException on null.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolUpdateBillAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolUpdateBillAddressViewModel_HiltModules$KeyModule.provide());
  }
}
