/*
 * Gives Dagger a String binding holding the fully qualified class name of AccountErrorViewModel,
 * and the private constructor prevents instances.
 */
package com.ralvetro.account.presentation.add.error;

import dagger.Provides;

@dagger.Module
public final class AccountErrorViewModel_HiltModules$KeyModule {
  private AccountErrorViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.account.presentation.add.error.AccountErrorViewModel";
  }
}
