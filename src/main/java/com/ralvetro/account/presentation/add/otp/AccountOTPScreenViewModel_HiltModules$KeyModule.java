/*
 * Adds the fully qualified class name of AccountOTPScreenViewModel to a set of ViewModel keys.
 */
package com.ralvetro.account.presentation.add.otp;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class AccountOTPScreenViewModel_HiltModules$KeyModule {
  private AccountOTPScreenViewModel_HiltModules$KeyModule() {
  }

  /**
   * IntoSet with KeySet puts this string into the Hilt key set; a duplicate string would collapse
   * into one set entry.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.account.presentation.add.otp.AccountOTPScreenViewModel";
  }
}
