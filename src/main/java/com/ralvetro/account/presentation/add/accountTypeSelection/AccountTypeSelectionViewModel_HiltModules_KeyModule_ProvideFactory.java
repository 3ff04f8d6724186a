/*
 * Wraps the AccountTypeSelectionViewModel key string as a Dagger Provider.
 */
package com.ralvetro.account.presentation.add.accountTypeSelection;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The static form lets callers get the key without an instance, and a null value from the key
   * module would throw here.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountTypeSelectionViewModel_HiltModules$KeyModule.provide());
  }
}
