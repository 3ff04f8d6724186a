/*
 * Binds AccountsSheetViewModel to the ViewModel type for Dagger, and the private constructor
 * prevents instances.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AccountsSheetViewModel_HiltModules$BindsModule {
  private AccountsSheetViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AccountsSheetViewModel vm);
}
