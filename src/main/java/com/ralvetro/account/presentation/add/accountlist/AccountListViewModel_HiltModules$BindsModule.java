/*
 * Binds AccountListViewModel to the ViewModel type for Dagger, and the private constructor
 * prevents instances.
 */
package com.ralvetro.account.presentation.add.accountlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AccountListViewModel_HiltModules$BindsModule {
  private AccountListViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AccountListViewModel vm);
}
