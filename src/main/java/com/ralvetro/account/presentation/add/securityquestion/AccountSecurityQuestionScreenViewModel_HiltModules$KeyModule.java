/*
 * Gives Dagger a String binding holding the fully qualified class name of
 * AccountSecurityQuestionScreenViewModel, and the private constructor prevents instances.
 */
package com.ralvetro.account.presentation.add.securityquestion;

import dagger.Provides;

@dagger.Module
public final class AccountSecurityQuestionScreenViewModel_HiltModules$KeyModule {
  private AccountSecurityQuestionScreenViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.account.presentation.add.securityquestion.AccountSecurityQuestionScreenViewModel";
  }
}
