/*
 * Gives Dagger a String binding holding the fully qualified class name of AccountListViewModel,
 * and the private constructor prevents instances.
 */
package com.ralvetro.account.presentation.add.accountlist;

import dagger.Provides;

@dagger.Module
public final class AccountListViewModel_HiltModules$KeyModule {
  private AccountListViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.account.presentation.add.accountlist.AccountListViewModel";
  }
}
