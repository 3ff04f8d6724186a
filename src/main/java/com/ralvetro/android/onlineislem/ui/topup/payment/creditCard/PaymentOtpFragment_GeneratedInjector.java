/*
 * Lets a Dagger component fill the injected fields of a PaymentOtpFragment instance.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard;

public interface PaymentOtpFragment_GeneratedInjector {
    void injectPaymentOtpFragment(PaymentOtpFragment paymentOtpFragment);
}
