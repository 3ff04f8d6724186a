/*
 * Dagger module whose static @Provides method returns the fully qualified class name of
 * PrepaidNewLineDsESimPaymentSuccessViewModel as a String binding, with no module instance or
 * state involved.
 */
package com.sysabex.payment.presentation.success;

import dagger.Provides;

/**
 * Compile-time DI configuration classes for {@link PrepaidNewLineDsESimPaymentSuccessViewModel}.
 */
@dagger.Module
public final class PrepaidNewLineDsESimPaymentSuccessViewModel_HiltModules$KeyModule {
  private PrepaidNewLineDsESimPaymentSuccessViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.success.PrepaidNewLineDsESimPaymentSuccessViewModel";
  }
}
