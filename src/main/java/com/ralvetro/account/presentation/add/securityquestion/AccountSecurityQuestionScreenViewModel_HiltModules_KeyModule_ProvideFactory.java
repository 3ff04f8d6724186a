/*
 * Wraps the AccountSecurityQuestionScreenViewModel key string as a Dagger Provider.
 */
package com.ralvetro.account.presentation.add.securityquestion;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountSecurityQuestionScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The static form needs no instance, and a null value from the key module would throw here
   * rather than reach callers.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountSecurityQuestionScreenViewModel_HiltModules$KeyModule.provide());
  }
}
