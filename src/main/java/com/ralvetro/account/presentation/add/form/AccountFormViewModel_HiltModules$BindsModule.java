/*
 * Binds AccountFormViewModel to the ViewModel type for Dagger, and the private constructor
 * prevents instances.
 */
package com.ralvetro.account.presentation.add.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AccountFormViewModel_HiltModules$BindsModule {
  private AccountFormViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AccountFormViewModel vm);
}
