/*
 * Registers AccountOTPScreenViewModel in Hilt's ViewModel map, and the private constructor
 * prevents instances.
 */
package com.ralvetro.account.presentation.add.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class AccountOTPScreenViewModel_HiltModules$BindsModule {
  private AccountOTPScreenViewModel_HiltModules$BindsModule() {
  }

  /**
   * The StringKey text matches the string the key module returns, so the map entry and its key
   * refer to the same ViewModel; renaming one without the other separates them.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.account.presentation.add.otp.AccountOTPScreenViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(AccountOTPScreenViewModel vm);
}
