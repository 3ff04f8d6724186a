/*
 * Dagger module whose static provide method supplies PaymentAgreementViewModel's fully qualified
 * class name as a plain String binding.
 */
package com.sysabex.payment.presentation.topUpAgreement;

import dagger.Provides;

@dagger.Module
public final class PaymentAgreementViewModel_HiltModules$KeyModule {
  private PaymentAgreementViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.topUpAgreement.PaymentAgreementViewModel";
  }
}
