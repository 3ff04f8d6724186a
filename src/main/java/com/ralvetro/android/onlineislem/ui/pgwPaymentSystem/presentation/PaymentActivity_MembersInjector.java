/*
 * Injects PaymentActivity's PaymentHelper field: injectMembers takes a PaymentHelper from its
 * provider, and the static method writes it straight into the field.
 */
package com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation;

import com.sysabex.payment.presentation.PaymentHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<PaymentHelper> paymentHelperProvider;

  public PaymentActivity_MembersInjector(Provider<PaymentHelper> paymentHelperProvider) {
    this.paymentHelperProvider = paymentHelperProvider;
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    injectPaymentHelper(instance, paymentHelperProvider.get());
  }

  public static void injectPaymentHelper(PaymentActivity instance, PaymentHelper paymentHelper) {
    // The direct field assignment requires paymentHelper to be non-private and visible from this
    // package.
    instance.paymentHelper = paymentHelper;
  }
}
