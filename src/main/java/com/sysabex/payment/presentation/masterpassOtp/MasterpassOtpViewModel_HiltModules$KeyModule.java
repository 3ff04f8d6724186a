/*
 * Dagger module whose static provider returns a String equal to MasterpassOtpViewModel's fully
 * qualified class name, with no qualifier or set contribution.
 */
package com.sysabex.payment.presentation.masterpassOtp;

import dagger.Provides;

@dagger.Module
public final class MasterpassOtpViewModel_HiltModules$KeyModule {
  private MasterpassOtpViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.masterpassOtp.MasterpassOtpViewModel";
  }
}
