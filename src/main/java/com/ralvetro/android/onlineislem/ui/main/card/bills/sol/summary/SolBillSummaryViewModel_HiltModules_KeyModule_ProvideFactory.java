/*
 * Dagger provider for that class-name String: get() and the static provide() both call the key
 * module and throw if it returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolBillSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolBillSummaryViewModel_HiltModules$KeyModule.provide());
  }
}
