/*
 * Dagger module exposing one String, the fully qualified class name of TkuPaymentSuccessViewModel,
 * from a static @Provides method that keeps no state.
 */
package com.sysabex.payment.presentation.success;

import dagger.Provides;

/**
 * Compile-time DI configuration classes for {@link TkuPaymentSuccessViewModel}.
 */
@dagger.Module
public final class TkuPaymentSuccessViewModel_HiltModules$KeyModule {
  private TkuPaymentSuccessViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.success.TkuPaymentSuccessViewModel";
  }
}
