/*
 * Provider of the SmartTransactionsViewModel key string; get delegates to the static provide,
 * which checks the module's result is non-null and otherwise throws.
 */
package com.ralvetro.android.onlineislem.ui.main.card.smartTransactions;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SmartTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmartTransactionsViewModel_HiltModules$KeyModule.provide());
  }
}
