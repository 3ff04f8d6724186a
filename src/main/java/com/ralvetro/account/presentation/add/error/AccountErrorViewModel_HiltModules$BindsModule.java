/*
 * Binds AccountErrorViewModel to the ViewModel type for Dagger, and the private constructor
 * prevents instances.
 */
package com.ralvetro.account.presentation.add.error;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AccountErrorViewModel_HiltModules$BindsModule {
  private AccountErrorViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AccountErrorViewModel vm);
}
