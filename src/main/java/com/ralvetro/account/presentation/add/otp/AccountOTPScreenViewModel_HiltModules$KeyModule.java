package com.ralvetro.account.presentation.add.otp;

import dagger.Provides;

@dagger.Module
public final class AccountOTPScreenViewModel_HiltModules$KeyModule {
  private AccountOTPScreenViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // Lookup key; stays correct only while it matches the class's full name.
    return "com.ralvetro.account.presentation.add.otp.AccountOTPScreenViewModel";
  }
}
