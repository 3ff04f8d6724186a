/*
 * Binds AccountTypeSelectionViewModel to the ViewModel type for Dagger, and the private
 * constructor prevents instances.
 */
package com.ralvetro.account.presentation.add.accountTypeSelection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AccountTypeSelectionViewModel_HiltModules$BindsModule {
  private AccountTypeSelectionViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AccountTypeSelectionViewModel vm);
}
