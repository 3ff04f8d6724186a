/*
 * Provider for the key module: get() and the static provide() both return the compare view model's
 * class-name string, and checkNotNullFromProvides throws if the module returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolBillCompareViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolBillCompareViewModel_HiltModules$KeyModule.provide());
  }
}
