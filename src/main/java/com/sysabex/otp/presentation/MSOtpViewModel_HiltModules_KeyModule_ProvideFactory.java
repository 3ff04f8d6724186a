/*
 * Serves MSOtpViewModel's class-name key through a Dagger Provider; get delegates to static
 * provide, which throws if KeyModule returns null.
 */
package com.sysabex.otp.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MSOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MSOtpViewModel_HiltModules$KeyModule.provide());
  }
}
