/*
 * Lets a Dagger component fill the injected fields of a PaymentConfirmActivity instance.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard;

public interface PaymentConfirmActivity_GeneratedInjector {
    void injectPaymentConfirmActivity(PaymentConfirmActivity paymentConfirmActivity);
}
