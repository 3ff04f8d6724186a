package com.ralvetro.account.presentation.add.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AccountOTPScreenViewModel_HiltModules$BindsModule {
  private AccountOTPScreenViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds the OTP screen view model as a ViewModel for Hilt lookup.
   */
  @Binds
  public abstract ViewModel binds(AccountOTPScreenViewModel vm);
}
