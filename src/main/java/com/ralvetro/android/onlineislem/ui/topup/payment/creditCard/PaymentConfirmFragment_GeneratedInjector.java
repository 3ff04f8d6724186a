/*
 * Lets a Dagger component fill the injected fields of a PaymentConfirmFragment instance.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard;

public interface PaymentConfirmFragment_GeneratedInjector {
    void injectPaymentConfirmFragment(PaymentConfirmFragment paymentConfirmFragment);
}
