/*
 * Dagger module whose static provider returns a String equal to PaycellCardsViewModel's fully
 * qualified class name, with no qualifier or set contribution.
 */
package com.sysabex.payment.presentation.paymentConfirm;

import dagger.Provides;

@dagger.Module
public final class PaycellCardsViewModel_HiltModules$KeyModule {
  private PaycellCardsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.paymentConfirm.PaycellCardsViewModel";
  }
}
