/*
 * Wraps the AccountListViewModel key string as a Dagger Provider.
 */
package com.ralvetro.account.presentation.add.accountlist;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The static form needs no instance, and a null value from the key module would throw here.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountListViewModel_HiltModules$KeyModule.provide());
  }
}
