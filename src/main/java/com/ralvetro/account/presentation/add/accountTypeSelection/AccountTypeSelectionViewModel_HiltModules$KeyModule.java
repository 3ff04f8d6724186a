/*
 * Gives Dagger a String binding holding the fully qualified class name of
 * AccountTypeSelectionViewModel, and the private constructor prevents instances.
 */
package com.ralvetro.account.presentation.add.accountTypeSelection;

import dagger.Provides;

@dagger.Module
public final class AccountTypeSelectionViewModel_HiltModules$KeyModule {
  private AccountTypeSelectionViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.account.presentation.add.accountTypeSelection.AccountTypeSelectionViewModel";
  }
}
