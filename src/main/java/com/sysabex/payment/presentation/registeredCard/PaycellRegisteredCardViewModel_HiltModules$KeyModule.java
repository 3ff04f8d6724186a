/*
 * Dagger module whose static @Provides method returns the fully qualified class name of
 * PaycellRegisteredCardViewModel as a String, with no state kept.
 */
package com.sysabex.payment.presentation.registeredCard;

import dagger.Provides;

@dagger.Module
public final class PaycellRegisteredCardViewModel_HiltModules$KeyModule {
  private PaycellRegisteredCardViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.registeredCard.PaycellRegisteredCardViewModel";
  }
}
