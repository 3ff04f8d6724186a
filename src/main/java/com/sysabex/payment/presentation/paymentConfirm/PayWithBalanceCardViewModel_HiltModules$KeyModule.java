/*
 * Dagger module whose static provider returns a String equal to PayWithBalanceCardViewModel's
 * fully qualified class name, carrying no qualifier or set contribution.
 */
package com.sysabex.payment.presentation.paymentConfirm;

import dagger.Provides;

@dagger.Module
public final class PayWithBalanceCardViewModel_HiltModules$KeyModule {
  private PayWithBalanceCardViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.paymentConfirm.PayWithBalanceCardViewModel";
  }
}
