/*
 * Module that supplies GSMOTPViewModel's fully qualified class name as a String. Its private
 * constructor prevents instances.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.otp;

import dagger.Provides;

@dagger.Module
public final class GSMOTPViewModel_HiltModules$KeyModule {
  private GSMOTPViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.otp.GSMOTPViewModel";
  }
}
