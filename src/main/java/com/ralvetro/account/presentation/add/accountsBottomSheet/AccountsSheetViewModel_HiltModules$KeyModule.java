/*
 * Gives Dagger a String binding holding the fully qualified class name of AccountsSheetViewModel,
 * and the private constructor prevents instances.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet;

import dagger.Provides;

@dagger.Module
public final class AccountsSheetViewModel_HiltModules$KeyModule {
  private AccountsSheetViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetViewModel";
  }
}
