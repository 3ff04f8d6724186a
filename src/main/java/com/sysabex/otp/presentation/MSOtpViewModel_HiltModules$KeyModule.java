/*
 * Provides MSOtpViewModel's fully qualified name as a String, matching the StringKey in its
 * BindsModule.
 */
package com.sysabex.otp.presentation;

import dagger.Provides;

@dagger.Module
public final class MSOtpViewModel_HiltModules$KeyModule {
  private MSOtpViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.otp.presentation.MSOtpViewModel";
  }
}
