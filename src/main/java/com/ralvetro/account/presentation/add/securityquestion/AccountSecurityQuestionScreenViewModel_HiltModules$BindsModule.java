/*
 * Binds AccountSecurityQuestionScreenViewModel to the ViewModel type for Dagger, and the private
 * constructor prevents instances.
 */
package com.ralvetro.account.presentation.add.securityquestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AccountSecurityQuestionScreenViewModel_HiltModules$BindsModule {
  private AccountSecurityQuestionScreenViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AccountSecurityQuestionScreenViewModel vm);
}
