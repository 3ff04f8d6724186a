/*
 * String provider for that class name: get() and the static provide() both call the key module and
 * throw NullPointerException through Dagger's check if it returns null.
 */
package com.sysabex.payment.presentation.topUpAgreement;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentAgreementViewModel_HiltModules$KeyModule.provide());
  }
}
