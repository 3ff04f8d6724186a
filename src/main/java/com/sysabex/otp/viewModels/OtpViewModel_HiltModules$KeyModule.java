/*
 * Returns OtpViewModel's fully qualified class name as a String binding from a static,
 * non-instantiable module.
 */
package com.sysabex.otp.viewModels;

import dagger.Provides;

@dagger.Module
public final class OtpViewModel_HiltModules$KeyModule {
  private OtpViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.otp.viewModels.OtpViewModel";
  }
}
