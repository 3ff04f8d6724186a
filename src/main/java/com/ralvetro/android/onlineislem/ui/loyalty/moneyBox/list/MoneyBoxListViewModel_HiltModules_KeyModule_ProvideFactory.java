/*
 * Wraps the KeyModule's class-name string in a Provider. checkNotNullFromProvides throws
 * NullPointerException on null, which the literal never is.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MoneyBoxListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoneyBoxListViewModel_HiltModules$KeyModule.provide());
  }
}
