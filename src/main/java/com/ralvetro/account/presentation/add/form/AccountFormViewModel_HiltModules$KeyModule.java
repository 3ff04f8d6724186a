/*
 * Gives Dagger a String binding holding the fully qualified class name of AccountFormViewModel,
 * and the private constructor prevents instances.
 */
package com.ralvetro.account.presentation.add.form;

import dagger.Provides;

@dagger.Module
public final class AccountFormViewModel_HiltModules$KeyModule {
  private AccountFormViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.account.presentation.add.form.AccountFormViewModel";
  }
}
